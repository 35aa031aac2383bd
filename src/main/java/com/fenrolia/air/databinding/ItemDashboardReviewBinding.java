/*
 * Binds the review item on the dashboard: it holds the cancel, negative and positive buttons and
 * the title, plus two bindable variables, the review component and the adapter listener. Static
 * inflate and bind factories tie instances to R.layout.item_dashboard_review. A subclass supplies
 * setItem and setListener, and the getters only return the stored fields.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.domain.entity.DashboardComponent;
import com.fenrolia.air.main.dashboard.DashboardComponentAdapter;

public abstract class ItemDashboardReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonCancel;

  @NonNull
  public final ImageButton buttonNegative;

  @NonNull
  public final ImageButton buttonPositive;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected DashboardComponent.ReviewComponent mItem;

  @Bindable
  protected DashboardComponentAdapter.Listener mListener;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the base class receives
   * it together with the root view.
   */
  protected ItemDashboardReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonCancel, ImageButton buttonNegative, ImageButton buttonPositive,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.textTitle = textTitle;
  }

  public abstract void setItem(@Nullable DashboardComponent.ReviewComponent item);

  @Nullable
  public DashboardComponent.ReviewComponent getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable DashboardComponentAdapter.Listener listener);

  @Nullable
  public DashboardComponentAdapter.Listener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemDashboardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This and the other overloads without a component use the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has its LayoutInflater meaning: when true, the inflated layout is added to
    // root.
    return ViewDataBinding.<ItemDashboardReviewBinding>inflateInternal(inflater, R.layout.item_dashboard_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so LayoutInflater applies no parent layout params to the root.
    return ViewDataBinding.<ItemDashboardReviewBinding>inflateInternal(inflater, R.layout.item_dashboard_review, null, false, component);
  }

  public static ItemDashboardReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_dashboard_review layout for the result to be this
    // binding type.
    return (ItemDashboardReviewBinding)bind(component, view, R.layout.item_dashboard_review);
  }
}
