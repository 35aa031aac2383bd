/*
 * Declares the binding for a location's pollution card. It holds eight nullable variables (AQI
 * unit, value, local time, time zone, location name and three Boolean flags) and final references
 * to six views. The static inflate and bind methods resolve R.layout.layout_location_pollution
 * through ViewDataBinding, using DataBindingUtil's default component when none is given. A
 * concrete subclass supplies the setters.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.domain.entity.Unit;
import com.fenrolia.air.domain.entity.Value;
import com.fenrolia.air.utils.view.PollutionGauge;
import com.fenrolia.air.utils.view.pollution.PollutionLevelCircleView;

import java.util.Date;
import java.util.TimeZone;

public abstract class LayoutLocationPollutionBinding extends ViewDataBinding {
  @NonNull
  public static LayoutLocationPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout parameters and the caller
    // attaches the view.
    return ViewDataBinding.<LayoutLocationPollutionBinding>inflateInternal(inflater, R.layout.layout_location_pollution, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationPollutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root must be added to a hierarchy by the caller.
    return ViewDataBinding.<LayoutLocationPollutionBinding>inflateInternal(inflater, R.layout.layout_location_pollution, null, false, component);
  }

  public static LayoutLocationPollutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationPollutionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than creating a new one.
    return (LayoutLocationPollutionBinding)bind(component, view, R.layout.layout_location_pollution);
  }

  /**
   * The setters fill these fields; each getter returns the last value set, or null before any
   * setter has run.
   */
  @Bindable
  protected Unit mAqiUnit;

  @Bindable
  protected Value mValue;

  @Bindable
  protected Date mLocalTime;

  @Bindable
  protected TimeZone mTimeZone;

  @Bindable
  protected String mLocationName;

  /**
   * The three flags are boxed Booleans, so each can be null as well as true or false, and the
   * concrete class decides what null means for the views.
   */
  @Bindable
  protected Boolean mGeolocated;

  @Bindable
  protected Boolean mNotificationsEnabled;

  @Bindable
  protected Boolean mDetailsEnabled;

  /**
   * Each view reference is set once in the constructor and is never reassigned.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PollutionGauge pollutionGauge;

  @NonNull
  public final PollutionLevelCircleView pollutionLevelCircleView;

  @NonNull
  public final TextView textAqiLevel;

  @NonNull
  public final TextView textLocalTime;

  @NonNull
  public final TextView textLocationName;

  /**
   * The subclass passes in the views it found while mapping the layout, in this parameter order.
   */
  protected LayoutLocationPollutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, PollutionGauge pollutionGauge,
      PollutionLevelCircleView pollutionLevelCircleView, TextView textAqiLevel, TextView textLocalTime,
      TextView textLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.pollutionGauge = pollutionGauge;
    this.pollutionLevelCircleView = pollutionLevelCircleView;
    this.textAqiLevel = textAqiLevel;
    this.textLocalTime = textLocalTime;
    this.textLocationName = textLocationName;
  }

  /**
   * Setters are left to the subclass, which decides which views a new value redraws.
   */
  public abstract void setAqiUnit(@Nullable Unit aqiUnit);

  @Nullable
  public Unit getAqiUnit() {
    return mAqiUnit;
  }

  public abstract void setValue(@Nullable Value value);

  @Nullable
  public Value getValue() {
    return mValue;
  }

  public abstract void setLocalTime(@Nullable Date localTime);

  @Nullable
  public Date getLocalTime() {
    return mLocalTime;
  }

  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @Nullable
  public TimeZone getTimeZone() {
    return mTimeZone;
  }

  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  public abstract void setGeolocated(@Nullable Boolean geolocated);

  @Nullable
  public Boolean getGeolocated() {
    return mGeolocated;
  }

  public abstract void setNotificationsEnabled(@Nullable Boolean notificationsEnabled);

  @Nullable
  public Boolean getNotificationsEnabled() {
    return mNotificationsEnabled;
  }

  public abstract void setDetailsEnabled(@Nullable Boolean detailsEnabled);

  @Nullable
  public Boolean getDetailsEnabled() {
    return mDetailsEnabled;
  }
}
