/*
 * Declares the date-range chip binding: one TextView, textDate, plus a bindable
 * SummaryViewModel.SummaryRange item and click listener, with static factories for
 * R.layout.item_range_selector. The setters are abstract and ItemRangeSelectorBindingImpl
 * implements them. Calls without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.fenrolia.air.main.dashboard.summary.SummaryViewModel;
import com.fenrolia.air.utils.view.list.DataBindingAdapter;

public abstract class ItemRangeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDate;

  /**
   * Read by the subclass to style textDate and passed to the listener on click.
   */
  @Bindable
  protected SummaryViewModel.SummaryRange mItem;

  @Bindable
  protected DataBindingAdapter.OnItemClickListener mListener;

  protected ItemRangeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDate = textDate;
  }

  public abstract void setItem(@Nullable SummaryViewModel.SummaryRange item);

  @Nullable
  public SummaryViewModel.SummaryRange getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable DataBindingAdapter.OnItemClickListener listener);

  @Nullable
  public DataBindingAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemRangeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root, when given, supplies layout params; attachToRoot true also adds the chip to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRangeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRangeSelectorBinding>inflateInternal(inflater, R.layout.item_range_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRangeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRangeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRangeSelectorBinding>inflateInternal(inflater, R.layout.item_range_selector, null, false, component);
  }

  /**
   * The view must be the root of item_range_selector, since the result is cast to this binding.
   */
  public static ItemRangeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRangeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRangeSelectorBinding)bind(component, view, R.layout.item_range_selector);
  }
}
