/*
 * Declares the update-card binding: the open button and position image views, the bindable item
 * and click listener, and static factories that inflate R.layout.item_dashboard_update or attach
 * to a view that is already inflated. The setters are abstract and ItemDashboardUpdateBindingImpl
 * supplies them. The factory overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.domain.entity.DashboardComponent;
import com.fenrolia.air.utils.view.list.DataBindingAdapter;

public abstract class ItemDashboardUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonOpen;

  @NonNull
  public final ImageView imagePosition;

  /**
   * Written through setItem, then read back by getItem and, in the subclass, by the click handler.
   */
  @Bindable
  protected DashboardComponent.UpdateComponent mItem;

  @Bindable
  protected DataBindingAdapter.OnItemClickListener mListener;

  protected ItemDashboardUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonOpen, ImageView imagePosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOpen = buttonOpen;
    this.imagePosition = imagePosition;
  }

  public abstract void setItem(@Nullable DashboardComponent.UpdateComponent item);

  @Nullable
  public DashboardComponent.UpdateComponent getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable DataBindingAdapter.OnItemClickListener listener);

  @Nullable
  public DataBindingAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemDashboardUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null parent, the inflated root gets layout params from the parent; attachToRoot
    // true also adds it to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardUpdateBinding>inflateInternal(inflater, R.layout.item_dashboard_update, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's own layout params from the XML
    // are not applied until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardUpdateBinding>inflateInternal(inflater, R.layout.item_dashboard_update, null, false, component);
  }

  /**
   * The view must be the root of item_dashboard_update, since the result is cast to this binding
   * type.
   */
  public static ItemDashboardUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDashboardUpdateBinding)bind(component, view, R.layout.item_dashboard_update);
  }
}
