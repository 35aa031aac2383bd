/*
 * Declares the binding for one forecast card, which holds a Measure and a TimeZone and leaves both
 * setters to a concrete subclass. Every static inflate and bind method ends in ViewDataBinding
 * with R.layout.layout_forecast; the overloads without a component pass DataBindingUtil's default
 * component.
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

import java.util.TimeZone;

public abstract class LayoutForecastBinding extends ViewDataBinding {
  @NonNull
  public static LayoutForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the new view is added to root, otherwise root only
    // shapes its layout parameters.
    return ViewDataBinding.<LayoutForecastBinding>inflateInternal(inflater, R.layout.layout_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<LayoutForecastBinding>inflateInternal(inflater, R.layout.layout_forecast, null, false, component);
  }

  public static LayoutForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutForecastBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_forecast instead of inflating a new one.
    return (LayoutForecastBinding)bind(component, view, R.layout.layout_forecast);
  }

  /**
   * These fields are filled by setMeasure and setTimeZone in the subclass; each getter returns the
   * last value set, or null before any.
   */
  @Bindable
  protected Measure mMeasure;

  @Bindable
  protected TimeZone mTimeZone;

  protected LayoutForecastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMeasure(@Nullable Measure measure);

  @Nullable
  public Measure getMeasure() {
    return mMeasure;
  }

  public abstract void setTimeZone(@Nullable TimeZone timeZone);

  @Nullable
  public TimeZone getTimeZone() {
    return mTimeZone;
  }
}
