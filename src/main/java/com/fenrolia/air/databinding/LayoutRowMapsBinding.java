/*
 * Typed handle for the layout_row_maps row. It exposes the row's name TextView and holds a CityMap
 * item and an item-click listener, which a subclass applies to the views. Every inflate and bind
 * overload resolves to R.layout.layout_row_maps. The short overloads pass DataBindingUtil's
 * default component to the longer ones, which then call ViewDataBinding. The setters are abstract
 * so that the implementation can mark the matching value dirty and schedule a rebind. The getters
 * return the last stored value, or null before any set.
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
import com.fenrolia.air.domain.entity.CityMap;
import com.fenrolia.air.utils.view.list.DataBindingAdapter;

public abstract class LayoutRowMapsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textName;

  @Bindable
  protected CityMap mItem;

  @Bindable
  protected DataBindingAdapter.OnItemClickListener mListener;

  protected LayoutRowMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, from the view array that the subclass's constructor builds with mapBindings.
    this.textName = textName;
  }

  public abstract void setItem(@Nullable CityMap item);

  @Nullable
  public CityMap getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable DataBindingAdapter.OnItemClickListener listener);

  @Nullable
  public DataBindingAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutRowMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRowMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. With false, root only supplies
    // layout parameters and the row stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_row_maps, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRowMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_row_maps, null, false, component);
  }

  @NonNull
  public static LayoutRowMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRowMapsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast only holds when that view came from
    // layout_row_maps.
    return (LayoutRowMapsBinding)bind(component, view, R.layout.layout_row_maps);
  }
}
