/*
 * Gives typed access to a back-style toolbar made of a Toolbar root, a title TextView and an
 * optional Button. Five nullable variables drive it: the title text, the button text, whether the
 * button is shown, a navigation icon and a flag that hides that icon. Each variable has a stored
 * field and a getter here, while its setter is abstract, so a subclass decides when the views are
 * updated. The static inflate and bind overloads create or wrap the layout_back_toolbar tree, and
 * the forms without a component pass DataBindingUtil.getDefaultComponent() along.
 */
package com.fenrolia.air.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;

public abstract class LayoutBackToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonToolbar;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Boxed so it can be null; the implementation unboxes null as false, which leaves the icon
   * visible.
   */
  @Bindable
  protected Boolean mHiddenNavigationIcon;

  /**
   * Optional icon; when it is null and not hidden, the implementation falls back to the ic_caret
   * drawable.
   */
  @Bindable
  protected Drawable mNavigationIcon;

  @Bindable
  protected String mTitle;

  /**
   * Text shown on buttonToolbar; the title text for textToolbarTitle is held in mTitle above.
   */
  @Bindable
  protected String mButtonText;

  /**
   * Passed as is, null included, to the custom visibility adapter for buttonToolbar.
   */
  @Bindable
  protected Boolean mHasButton;

  /**
   * toolbar is also the root view of the layout, so in the implementation it and _root are the
   * same view.
   */
  protected LayoutBackToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonToolbar, TextView textToolbarTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonToolbar = buttonToolbar;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
  }

  /**
   * Like the other setters, implementations record the value and request a rebind rather than
   * changing the views at once.
   */
  public abstract void setHiddenNavigationIcon(@Nullable Boolean hiddenNavigationIcon);

  @Nullable
  public Boolean getHiddenNavigationIcon() {
    return mHiddenNavigationIcon;
  }

  public abstract void setNavigationIcon(@Nullable Drawable navigationIcon);

  @Nullable
  public Drawable getNavigationIcon() {
    return mNavigationIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setHasButton(@Nullable Boolean hasButton);

  @Nullable
  public Boolean getHasButton() {
    return mHasButton;
  }

  @NonNull
  public static LayoutBackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the toolbar is not added to root; root only lends layout
    // parameters.
    return ViewDataBinding.<LayoutBackToolbarBinding>inflateInternal(inflater, R.layout.layout_back_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBackToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBackToolbarBinding>inflateInternal(inflater, R.layout.layout_back_toolbar, null, false, component);
  }

  public static LayoutBackToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBackToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the layout_back_toolbar layout id, so view must be the Toolbar
    // root of such a tree.
    return (LayoutBackToolbarBinding)bind(component, view, R.layout.layout_back_toolbar);
  }
}
