/*
 * Binding for the add-location card, holding a bindable AddLocationComponent and an item click
 * listener. A subclass implements both setters, and the getters return whatever was stored last,
 * so a click handler can read both fields when the click happens.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.domain.entity.DashboardComponent;
import com.fenrolia.air.utils.view.list.DataBindingAdapter;

public abstract class ItemDashboardAddLocationBinding extends ViewDataBinding {
  @Bindable
  protected DashboardComponent.AddLocationComponent mItem;

  /**
   * Stays null until setListener stores one, and getListener then returns that value as it is.
   */
  @Bindable
  protected DataBindingAdapter.OnItemClickListener mListener;

  protected ItemDashboardAddLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DashboardComponent.AddLocationComponent item);

  @Nullable
  public DashboardComponent.AddLocationComponent getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable DataBindingAdapter.OnItemClickListener listener);

  @Nullable
  public DataBindingAdapter.OnItemClickListener getListener() {
    return mListener;
  }
}
