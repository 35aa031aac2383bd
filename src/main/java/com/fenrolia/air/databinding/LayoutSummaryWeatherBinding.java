/*
 * Declares the typed handle for the weather summary layout. It holds four included
 * LayoutWeatherBinding rows, for humidity, temperature, UV and wind, along with title and subtitle
 * TextViews. It also holds three bindable inputs: a Weather, a temperature unit and a wind speed
 * unit. The subclass implements the three setters and supplies the views, and the getters return
 * the stored fields. The static inflate and bind overloads resolve
 * R.layout.layout_summary_weather, with the shorter forms using DataBindingUtil's default
 * component.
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
import com.fenrolia.air.domain.entity.SpeedUnit;
import com.fenrolia.air.domain.entity.TemperatureUnit;
import com.fenrolia.air.domain.entity.Weather;

public abstract class LayoutSummaryWeatherBinding extends ViewDataBinding {
  /**
   * Each included row is exposed as its own binding, so callers can reach its views and variables
   * directly.
   */
  @NonNull
  public final LayoutWeatherBinding layoutHumidity;

  @NonNull
  public final LayoutWeatherBinding layoutTemperature;

  @NonNull
  public final LayoutWeatherBinding layoutUV;

  @NonNull
  public final LayoutWeatherBinding layoutWind;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * The three inputs are kept separate, so a unit can change without supplying a new Weather; only
   * the subclass setters write them.
   */
  @Bindable
  protected Weather mWeather;

  @Bindable
  protected TemperatureUnit mTemperatureUnit;

  @Bindable
  protected SpeedUnit mWindSpeedUnit;

  /**
   * The subclass passes the four include bindings and two TextViews in this fixed order; swapping
   * arguments would attach the wrong rows to these fields.
   */
  protected LayoutSummaryWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutWeatherBinding layoutHumidity, LayoutWeatherBinding layoutTemperature,
      LayoutWeatherBinding layoutUV, LayoutWeatherBinding layoutWind, TextView textSubtitle,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHumidity = layoutHumidity;
    // Each include is registered right after assignment, so it is a child of this binding before
    // the subclass constructor can request a rebind.
    setContainedBinding(this.layoutHumidity);
    this.layoutTemperature = layoutTemperature;
    setContainedBinding(this.layoutTemperature);
    this.layoutUV = layoutUV;
    setContainedBinding(this.layoutUV);
    this.layoutWind = layoutWind;
    setContainedBinding(this.layoutWind);
    // The TextViews are plain views and need no registration.
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  public abstract void setWeather(@Nullable Weather weather);

  @Nullable
  public Weather getWeather() {
    return mWeather;
  }

  public abstract void setTemperatureUnit(@Nullable TemperatureUnit temperatureUnit);

  @Nullable
  public TemperatureUnit getTemperatureUnit() {
    return mTemperatureUnit;
  }

  public abstract void setWindSpeedUnit(@Nullable SpeedUnit windSpeedUnit);

  @Nullable
  public SpeedUnit getWindSpeedUnit() {
    return mWindSpeedUnit;
  }

  @NonNull
  public static LayoutSummaryWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSummaryWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The deprecated overloads take an explicit component, while the others pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<LayoutSummaryWeatherBinding>inflateInternal(inflater, R.layout.layout_summary_weather, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSummaryWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSummaryWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return ViewDataBinding.<LayoutSummaryWeatherBinding>inflateInternal(inflater, R.layout.layout_summary_weather, null, false, component);
  }

  public static LayoutSummaryWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSummaryWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of ViewDataBinding.bind for the layout_summary_weather id to this
    // type.
    return (LayoutSummaryWeatherBinding)bind(component, view, R.layout.layout_summary_weather);
  }
}
