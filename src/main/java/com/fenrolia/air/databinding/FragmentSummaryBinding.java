/*
 * Abstract binding for the summary dashboard screen. It exposes the chart, pollutant selector,
 * activity layout, list, tabs, scroll container, guidelines and a plain toolbar, plus two included
 * layout bindings for averages and weather. Only those two included bindings are registered as
 * contained bindings, so only their pending work is tied to this binding's execution. The view
 * model sits in a nullable bindable field that subclasses set.
 */
package com.fenrolia.air.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.air.main.dashboard.summary.SummaryViewModel;
import com.fenrolia.air.utils.view.activity.ActivityLayout;
import com.fenrolia.air.utils.view.chart.PollutionBarChartView;
import com.fenrolia.air.utils.view.pollution.selector.PollutantsLevelsLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final PollutionBarChartView chart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ActivityLayout layoutActivities;

  /**
   * An included layout's binding, not a view, so it takes part in the binding passes.
   */
  @NonNull
  public final LayoutSummaryAveragesBinding layoutAverages;

  @NonNull
  public final PollutantsLevelsLayout layoutPollutants;

  @NonNull
  public final FrameLayout layoutPollution;

  @NonNull
  public final LayoutSummaryWeatherBinding layoutWeather;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SummaryViewModel mViewModel;

  protected FragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonBack, PollutionBarChartView chart, Guideline guidelineEnd,
      Guideline guidelineStart, ActivityLayout layoutActivities,
      LayoutSummaryAveragesBinding layoutAverages, PollutantsLevelsLayout layoutPollutants,
      FrameLayout layoutPollution, LayoutSummaryWeatherBinding layoutWeather,
      RecyclerView recyclerView, ScrollView scrollView, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.chart = chart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutActivities = layoutActivities;
    this.layoutAverages = layoutAverages;
    // Registered so pending changes in the averages layout run when this binding executes.
    setContainedBinding(this.layoutAverages);
    this.layoutPollutants = layoutPollutants;
    this.layoutPollution = layoutPollution;
    this.layoutWeather = layoutWeather;
    // The weather layout binding is registered the same way.
    setContainedBinding(this.layoutWeather);
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    // This toolbar is a plain widget rather than an included binding, so there is nothing to
    // register.
    this.toolbar = toolbar;
  }

  /**
   * Subclasses decide whether setting the model marks anything dirty or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SummaryViewModel viewModel);

  @Nullable
  public SummaryViewModel getViewModel() {
    return mViewModel;
  }
}
