/*
 * Declares the typed view holder for the setup screen layout. It exposes the decline button, the
 * locate CustomButton, an image, a text container with title and message views, and an included
 * back-toolbar binding. It also keeps the SetupViewModel that a concrete subclass applies through
 * the abstract setViewModel. The static inflate methods build the views from
 * R.layout.fragment_setup, and bind wraps a view already inflated from that layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which alone name the layout resource.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.onboarding.setup.SetupViewModel;
import com.fenrolia.air.utils.view.CustomButton;

public abstract class FragmentSetupBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDecline;

  @NonNull
  public final CustomButton buttonLocate;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LayoutBackToolbarBinding toolbar;

  /**
   * Set only by the subclass's setViewModel, so getViewModel returns null until a model has been
   * bound.
   */
  @Bindable
  protected SetupViewModel mViewModel;

  protected FragmentSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDecline, CustomButton buttonLocate, ImageView imageView,
      LinearLayout layoutText, TextView textMessage, TextView textTitle,
      LayoutBackToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDecline = buttonDecline;
    this.buttonLocate = buttonLocate;
    this.imageView = imageView;
    this.layoutText = layoutText;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    // Registers the back toolbar as a nested binding, so the concrete class can rebind it as part
    // of its own pass.
    setContainedBinding(this.toolbar);
  }

  /**
   * The only way the view model enters the binding; the getter below returns whatever the
   * implementation stored.
   */
  public abstract void setViewModel(@Nullable SetupViewModel viewModel);

  @Nullable
  public SetupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with root null it is inflated
    // without parent layout parameters.
    return ViewDataBinding.<FragmentSetupBinding>inflateInternal(inflater, R.layout.fragment_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentSetupBinding>inflateInternal(inflater, R.layout.fragment_setup, null, false, component);
  }

  public static FragmentSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from R.layout.fragment_setup, because that layout id is what
    // the returned binding is resolved against.
    return (FragmentSetupBinding)bind(component, view, R.layout.fragment_setup);
  }
}
