/*
 * Gives typed access to the pollution widget configuration activity layout, whose one referenced
 * view is the FrameLayout fragmentContainer. Callers get an instance by inflating the layout with
 * one of the inflate overloads, or by wrapping an already inflated view with bind. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one. Every path resolves the same layout id,
 * R.layout.activity_pollution_widget_configuration.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;

public abstract class ActivityPollutionWidgetConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  protected ActivityPollutionWidgetConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityPollutionWidgetConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPollutionWidgetConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPollutionWidgetConfigurationBinding>inflateInternal(inflater, R.layout.activity_pollution_widget_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPollutionWidgetConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPollutionWidgetConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must place it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityPollutionWidgetConfigurationBinding>inflateInternal(inflater, R.layout.activity_pollution_widget_configuration, null, false, component);
  }

  @NonNull
  public static ActivityPollutionWidgetConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPollutionWidgetConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view is expected to be the
    // root inflated from this layout.
    return (ActivityPollutionWidgetConfigurationBinding)bind(component, view, R.layout.activity_pollution_widget_configuration);
  }
}
