/*
 * Declares the binding for a dashboard location card. It exposes the chart, the forecast container
 * and titles, the placeholder views and shimmer layout, two guidelines and an included pollution
 * layout binding. It stores a LocationItemViewModel and a click listener for the implementing
 * class to bind. Static inflate and bind factories tie this type to the item_dashboard_location
 * layout, and overloads without a component delegate to DataBindingUtil's default component.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.main.dashboard.LocationItemViewModel;
import com.fenrolia.air.utils.view.PlaceholderView;
import com.fenrolia.air.utils.view.ShimmerLayout;
import com.fenrolia.air.utils.view.chart.PollutionBarChartView;
import com.fenrolia.air.utils.view.list.DataBindingAdapter;

public abstract class ItemDashboardLocationBinding extends ViewDataBinding {
  @NonNull
  public final PollutionBarChartView chart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout layoutForecasts;

  @NonNull
  public final ShimmerLayout layoutPlaceholder;

  @NonNull
  public final LayoutLocationPollutionBinding layoutPollution;

  @NonNull
  public final PlaceholderView placeholderDay1;

  @NonNull
  public final PlaceholderView placeholderDay2;

  @NonNull
  public final PlaceholderView placeholderDay3;

  @NonNull
  public final PlaceholderView placeholderForecast;

  @NonNull
  public final TextView textForecastSubtitle;

  @NonNull
  public final TextView textForecastTitle;

  @Bindable
  protected LocationItemViewModel mViewModel;

  @Bindable
  protected DataBindingAdapter.OnItemClickListener mListener;

  /**
   * Each view is assigned as the subclass passes it; all are final, so the references stay fixed
   * for the life of the binding.
   */
  protected ItemDashboardLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PollutionBarChartView chart, Guideline guidelineEnd, Guideline guidelineStart,
      ConstraintLayout layoutForecasts, ShimmerLayout layoutPlaceholder,
      LayoutLocationPollutionBinding layoutPollution, PlaceholderView placeholderDay1,
      PlaceholderView placeholderDay2, PlaceholderView placeholderDay3,
      PlaceholderView placeholderForecast, TextView textForecastSubtitle,
      TextView textForecastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutForecasts = layoutForecasts;
    this.layoutPlaceholder = layoutPlaceholder;
    this.layoutPollution = layoutPollution;
    // Registers the included pollution binding as contained by this one so its rebind requests are
    // forwarded to this binding; it must follow the assignment above because it passes that field.
    setContainedBinding(this.layoutPollution);
    this.placeholderDay1 = placeholderDay1;
    this.placeholderDay2 = placeholderDay2;
    this.placeholderDay3 = placeholderDay3;
    this.placeholderForecast = placeholderForecast;
    this.textForecastSubtitle = textForecastSubtitle;
    this.textForecastTitle = textForecastTitle;
  }

  /**
   * Abstract so the implementation can flag its own dirty bits; getViewModel returns the last
   * value set, null before any call.
   */
  public abstract void setViewModel(@Nullable LocationItemViewModel viewModel);

  @Nullable
  public LocationItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable DataBindingAdapter.OnItemClickListener listener);

  @Nullable
  public DataBindingAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemDashboardLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; when root is null nothing is
    // attached.
    return ViewDataBinding.<ItemDashboardLocationBinding>inflateInternal(inflater, R.layout.item_dashboard_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against a container
    // and the caller must add the view.
    return ViewDataBinding.<ItemDashboardLocationBinding>inflateInternal(inflater, R.layout.item_dashboard_location, null, false, component);
  }

  public static ItemDashboardLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_dashboard_location.
    return (ItemDashboardLocationBinding)bind(component, view, R.layout.item_dashboard_location);
  }
}
