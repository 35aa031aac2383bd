/*
 * Typed handle for the layout_search_empty_locations view. It has no named child views and binds
 * one nullable Boolean, isVisible, which a subclass applies to the root. Every inflate and bind
 * overload targets R.layout.layout_search_empty_locations. The short forms supply
 * DataBindingUtil's default component before calling the longer ones. setIsVisible is abstract so
 * that the implementation can flag the change and schedule a rebind, while getIsVisible returns
 * the stored value.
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

public abstract class LayoutSearchEmptyLocationsBinding extends ViewDataBinding {
  /**
   * Boxed, so it can also be null. It is null until setIsVisible runs.
   */
  @Bindable
  protected Boolean mIsVisible;

  protected LayoutSearchEmptyLocationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static LayoutSearchEmptyLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchEmptyLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_empty_locations, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchEmptyLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchEmptyLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_empty_locations, null, false, component);
  }

  @NonNull
  public static LayoutSearchEmptyLocationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchEmptyLocationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from layout_search_empty_locations.
    return (LayoutSearchEmptyLocationsBinding)bind(component, view, R.layout.layout_search_empty_locations);
  }
}
