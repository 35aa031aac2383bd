/*
 * Declares the typed handle for one summary row layout. It holds two TextViews, one for a caption
 * and one for a value, and four bindable inputs: an icon drawable, an icon tint, a caption string
 * and a Value. The subclass implements the four setters, and the getters return the stored fields.
 * Parent bindings such as the averages summary set these inputs on their included instances. The
 * static inflate and bind overloads create or attach an instance for R.layout.layout_summary_info.
 */
package com.fenrolia.air.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.domain.entity.Value;

public abstract class LayoutSummaryInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textInformation;

  @NonNull
  public final TextView textValue;

  @Bindable
  protected Drawable mIcon;

  /**
   * Boxed Integer so it can be null; the averages summary stores a resolved color here rather than
   * a resource id.
   */
  @Bindable
  protected Integer mIconTint;

  @Bindable
  protected String mInformation;

  /**
   * The subclass renders this domain Value through setValueText in its executeBindings, not as
   * plain text.
   */
  @Bindable
  protected Value mValue;

  /**
   * The two TextViews are stored as handed in; the subclass takes them from mapBindings slots 1
   * and 2.
   */
  protected LayoutSummaryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textInformation, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textInformation = textInformation;
    this.textValue = textValue;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIconTint(@Nullable Integer iconTint);

  @Nullable
  public Integer getIconTint() {
    return mIconTint;
  }

  public abstract void setInformation(@Nullable String information);

  @Nullable
  public String getInformation() {
    return mInformation;
  }

  public abstract void setValue(@Nullable Value value);

  @Nullable
  public Value getValue() {
    return mValue;
  }

  @NonNull
  public static LayoutSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutSummaryInfoBinding>inflateInternal(inflater, R.layout.layout_summary_info, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSummaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSummaryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<LayoutSummaryInfoBinding>inflateInternal(inflater, R.layout.layout_summary_info, null, false, component);
  }

  /**
   * Attaches to a view already inflated from layout_summary_info, using the default component.
   */
  public static LayoutSummaryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSummaryInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSummaryInfoBinding)bind(component, view, R.layout.layout_summary_info);
  }
}
