/*
 * Declares the binding for the GPS permission dashboard card: it exposes the layout's position
 * image, holds the bindable item and click listener that the implementing class renders, and
 * offers inflate and bind factories tied to the item_dashboard_gps layout. Overloads without a
 * component argument delegate to the ones taking DataBindingUtil's default component.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.domain.entity.DashboardComponent;
import com.fenrolia.air.utils.view.list.DataBindingAdapter;

public abstract class ItemDashboardGpsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePosition;

  @Bindable
  protected DashboardComponent.GPSPermissionComponent mItem;

  @Bindable
  protected DataBindingAdapter.OnItemClickListener mListener;

  /**
   * The subclass passes the view it resolved for imagePosition; _localFieldCount is the number of
   * observable fields it tracks, zero in this layout's implementation.
   */
  protected ItemDashboardGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePosition = imagePosition;
  }

  /**
   * Setters are abstract so the implementation can mark its own dirty bits and schedule a rebind;
   * the getters return the last stored value, null until set.
   */
  public abstract void setItem(@Nullable DashboardComponent.GPSPermissionComponent item);

  @Nullable
  public DashboardComponent.GPSPermissionComponent getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable DataBindingAdapter.OnItemClickListener listener);

  @Nullable
  public DataBindingAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemDashboardGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardGpsBinding>inflateInternal(inflater, R.layout.item_dashboard_gps, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, so the caller must add the root itself.
    return ViewDataBinding.<ItemDashboardGpsBinding>inflateInternal(inflater, R.layout.item_dashboard_gps, null, false, component);
  }

  public static ItemDashboardGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardGpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_dashboard_gps.
    return (ItemDashboardGpsBinding)bind(component, view, R.layout.item_dashboard_gps);
  }
}
