/*
 * Declares the typed handle for the settings toolbar layout: two view fields filled by the
 * concrete subclass, a bindable title whose setter the subclass implements, and static factories.
 * Every inflate overload ends in inflateInternal with R.layout.layout_settings_toolbar. Every bind
 * overload ends in ViewDataBinding.bind with that same layout id. Callers therefore receive the
 * concrete binding that data binding maps to this layout.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;

public abstract class LayoutSettingsToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field for the title; only the subclass setter writes it, and getTitle simply reads it.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored exactly as they are handed in.
   */
  protected LayoutSettingsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textToolbarTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Supplies the default component set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static LayoutSettingsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutSettingsToolbarBinding>inflateInternal(inflater, R.layout.layout_settings_toolbar, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutSettingsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSettingsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToParent false, so the root comes back detached and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<LayoutSettingsToolbarBinding>inflateInternal(inflater, R.layout.layout_settings_toolbar, null, false, component);
  }

  public static LayoutSettingsToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSettingsToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from layout_settings_toolbar; the cast is needed because the
    // base bind returns a general ViewDataBinding.
    return (LayoutSettingsToolbarBinding)bind(component, view, R.layout.layout_settings_toolbar);
  }
}
