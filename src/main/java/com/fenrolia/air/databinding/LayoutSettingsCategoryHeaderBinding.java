/*
 * Typed handle for the layout_settings_category_header view. It has no named child views and
 * carries one bindable String, text. Every inflate and bind overload resolves to
 * R.layout.layout_settings_category_header. The overloads without a component argument pass
 * DataBindingUtil's default component to those that take one, which call ViewDataBinding. setText
 * is abstract, so storing the value and scheduling a rebind is left to the concrete class. getText
 * returns the stored value, or null before any call.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;

public abstract class LayoutSettingsCategoryHeaderBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  protected LayoutSettingsCategoryHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LayoutSettingsCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingsCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the header is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_settings_category_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSettingsCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingsCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_settings_category_header, null, false, component);
  }

  @NonNull
  public static LayoutSettingsCategoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSettingsCategoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from layout_settings_category_header.
    return (LayoutSettingsCategoryHeaderBinding)bind(component, view, R.layout.layout_settings_category_header);
  }
}
