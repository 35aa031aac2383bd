/*
 * Declares the typed handle for the yearly averages summary layout, which holds one bindable
 * MeasureYearly and exposes no views directly. The subclass implements setYearly, and getYearly
 * returns the stored value. All inflate and bind overloads route to ViewDataBinding with
 * R.layout.layout_summary_averages. The shorter forms fill in DataBindingUtil's default component.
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
import com.fenrolia.air.domain.entity.MeasureYearly;

public abstract class LayoutSummaryAveragesBinding extends ViewDataBinding {
  /**
   * Written only by the subclass setter. It may be null, in which case the subclass hands null
   * values to its rows.
   */
  @Bindable
  protected MeasureYearly mYearly;

  protected LayoutSummaryAveragesBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setYearly(@Nullable MeasureYearly yearly);

  @Nullable
  public MeasureYearly getYearly() {
    return mYearly;
  }

  /**
   * Here parent is NonNull, unlike the deprecated overload it delegates to, which accepts null.
   */
  @NonNull
  public static LayoutSummaryAveragesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSummaryAveragesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutSummaryAveragesBinding>inflateInternal(inflater, R.layout.layout_summary_averages, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSummaryAveragesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSummaryAveragesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return ViewDataBinding.<LayoutSummaryAveragesBinding>inflateInternal(inflater, R.layout.layout_summary_averages, null, false, component);
  }

  public static LayoutSummaryAveragesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSummaryAveragesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSummaryAveragesBinding)bind(component, view, R.layout.layout_summary_averages);
  }
}
