/*
 * Typed handle for the layout_row_maps_header row. It exposes the date TextView and holds a String
 * item that a subclass writes into it. Every inflate and bind overload resolves to
 * R.layout.layout_row_maps_header. The short forms fill in DataBindingUtil's default component
 * before delegating to ViewDataBinding. setItem is abstract so that the implementation can flag
 * the change and schedule a rebind, while getItem only returns the stored value.
 */
package com.fenrolia.air.databinding;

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

public abstract class LayoutRowMapsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDate;

  @Bindable
  protected String mItem;

  protected LayoutRowMapsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDate = textDate;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutRowMapsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRowMapsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_row_maps_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowMapsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRowMapsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the header is created detached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_row_maps_header, null, false, component);
  }

  @NonNull
  public static LayoutRowMapsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRowMapsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from layout_row_maps_header.
    return (LayoutRowMapsHeaderBinding)bind(component, view, R.layout.layout_row_maps_header);
  }
}
