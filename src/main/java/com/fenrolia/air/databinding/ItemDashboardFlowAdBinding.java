/*
 * Binding for a flow-advertisement card, exposing its button, start guideline, two images and
 * three texts as fields so callers can fill them directly. It also holds a bindable
 * FlowAdvertisementComponent and an item click listener, whose setters a subclass implements and
 * whose getters return the stored values.
 */
package com.fenrolia.air.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.domain.entity.DashboardComponent;
import com.fenrolia.air.utils.view.list.DataBindingAdapter;

public abstract class ItemDashboardFlowAdBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageAd;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textAdNetwork;

  @NonNull
  public final TextView textDescription;

  @Bindable
  protected DashboardComponent.FlowAdvertisementComponent mItem;

  @Bindable
  protected DataBindingAdapter.OnItemClickListener mListener;

  /**
   * Both ImageView arguments and all three TextView arguments share a type, so their order alone
   * decides which field each view lands in. For example, swapping textHeader and textAdNetwork
   * would still compile.
   */
  protected ItemDashboardFlowAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Guideline guidelineStart, ImageView imageAd, ImageView imageLogo,
      TextView textHeader, TextView textAdNetwork, TextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.guidelineStart = guidelineStart;
    this.imageAd = imageAd;
    this.imageLogo = imageLogo;
    this.textHeader = textHeader;
    this.textAdNetwork = textAdNetwork;
    this.textDescription = textDescription;
  }

  public abstract void setItem(@Nullable DashboardComponent.FlowAdvertisementComponent item);

  @Nullable
  public DashboardComponent.FlowAdvertisementComponent getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable DataBindingAdapter.OnItemClickListener listener);

  @Nullable
  public DataBindingAdapter.OnItemClickListener getListener() {
    return mListener;
  }
}
