/*
 * Gives typed access to a block of three forecast layouts, each with its own
 * LayoutForecastBinding, driven by a list of Measure values and a TimeZone. The constructor
 * registers every child binding as contained in this one. The abstract setMeasures and setTimeZone
 * leave it to a subclass to decide how the values reach the children. The static inflate and bind
 * overloads create or wrap a layout_daily_forecasts tree, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.fenrolia.air.domain.entity.Measure;

import java.util.List;
import java.util.TimeZone;

public abstract class LayoutDailyForecastsBinding extends ViewDataBinding {
  /**
   * Binding of the first included forecast layout; it and the other two child bindings are final
   * and set once in the constructor.
   */
  @NonNull
  public final LayoutForecastBinding firstLayoutForecast;

  @NonNull
  public final LayoutForecastBinding secondLayoutForecast;

  @NonNull
  public final LayoutForecastBinding thirdLayoutForecast;

  /**
   * Nullable list; getMeasures returns this field itself.
   */
  @Bindable
  protected List<Measure> mMeasures;

  /**
   * Time zone for the forecast block, null until set.
   */
  @Bindable
  protected TimeZone mTimeZone;

  protected LayoutDailyForecastsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutForecastBinding firstLayoutForecast, LayoutForecastBinding secondLayoutForecast,
      LayoutForecastBinding thirdLayoutForecast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayoutForecast = firstLayoutForecast;
    // Each child is assigned before it is registered, and registering links its pending bindings
    // to this parent so they run when the parent's bindings run.
    setContainedBinding(this.firstLayoutForecast);
    this.secondLayoutForecast = secondLayoutForecast;
    setContainedBinding(this.secondLayoutForecast);
    this.thirdLayoutForecast = thirdLayoutForecast;
    setContainedBinding(this.thirdLayoutForecast);
  }

  public abstract void setMeasures(@Nullable List<Measure> measures);

  @Nullable
  public List<Measure> getMeasures() {
    return mMeasures;
  }

  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @Nullable
  public TimeZone getTimeZone() {
    return mTimeZone;
  }

  @NonNull
  public static LayoutDailyForecastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyForecastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new tree is left unattached; root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutDailyForecastsBinding>inflateInternal(inflater, R.layout.layout_daily_forecasts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDailyForecastsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyForecastsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyForecastsBinding>inflateInternal(inflater, R.layout.layout_daily_forecasts, null, false, component);
  }

  public static LayoutDailyForecastsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDailyForecastsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by the layout_daily_forecasts layout id, so view must be the root
    // of such a tree.
    return (LayoutDailyForecastsBinding)bind(component, view, R.layout.layout_daily_forecasts);
  }
}
