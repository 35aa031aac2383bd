/*
 * Declares the binding for a single weather tile: three views (an icon, a unit text and a value
 * text) and five bindable values. Subclasses implement the setters, and each getter returns the
 * last stored field. Every inflate and bind helper resolves to R.layout.layout_weather. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.fenrolia.air.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.domain.entity.Value;

public abstract class LayoutWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView textValue;

  /**
   * The bindable fields are written only by the subclass setters and read back through the getters
   * below. Each may be null.
   */
  @Bindable
  protected Drawable mPrimaryWeatherIcon;

  @Bindable
  protected Drawable mSecondaryWeatherIcon;

  @Bindable
  protected Value mSecondaryWeatherIconValue;

  @Bindable
  protected Value mValue;

  @Bindable
  protected String mUnitText;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the tile
   * implementation passes 0.
   */
  protected LayoutWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextView textUnit, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textUnit = textUnit;
    this.textValue = textValue;
  }

  public abstract void setPrimaryWeatherIcon(@Nullable Drawable primaryWeatherIcon);

  @Nullable
  public Drawable getPrimaryWeatherIcon() {
    return mPrimaryWeatherIcon;
  }

  public abstract void setSecondaryWeatherIcon(@Nullable Drawable secondaryWeatherIcon);

  @Nullable
  public Drawable getSecondaryWeatherIcon() {
    return mSecondaryWeatherIcon;
  }

  public abstract void setSecondaryWeatherIconValue(@Nullable Value secondaryWeatherIconValue);

  @Nullable
  public Value getSecondaryWeatherIconValue() {
    return mSecondaryWeatherIconValue;
  }

  public abstract void setValue(@Nullable Value value);

  @Nullable
  public Value getValue() {
    return mValue;
  }

  public abstract void setUnitText(@Nullable String unitText);

  @Nullable
  public String getUnitText() {
    return mUnitText;
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates layout_weather into root. With attachToRoot true, the new view is added to root.
    return ViewDataBinding.<LayoutWeatherBinding>inflateInternal(inflater, R.layout.layout_weather, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and no parent's
    // layout parameters apply.
    return ViewDataBinding.<LayoutWeatherBinding>inflateInternal(inflater, R.layout.layout_weather, null, false, bindingComponent);
  }

  public static LayoutWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWeatherBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an already inflated layout_weather view and casts the result to this type.
    return (LayoutWeatherBinding)bind(bindingComponent, view, R.layout.layout_weather);
  }
}
