/*
 * Base binding for the fragment_settings layout. It holds final references to the layout's
 * buttons, scroll view, three SettingsView rows, toolbar and title, plus the bindable
 * SettingsViewModel variable. The static inflate and bind methods create an instance for that
 * layout, using the default binding component unless one is passed in, and a concrete subclass
 * supplies setViewModel.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.main.settings.SettingsViewModel;
import com.fenrolia.air.utils.view.SettingsView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  public final Button buttonSignOut;

  public final Button buttonVersion;

  public final NestedScrollView scrollView;

  public final SettingsView sensitivitySettingsView;

  public final TextView textToolbarTitle;

  public final SettingsView themeSettingsView;

  public final Toolbar toolbar;

  public final SettingsView unitsSettingsView;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it stays null until a model
   * is given.
   */
  @Bindable
  protected SettingsViewModel mViewModel;

  /**
   * Stores each view reference once; _localFieldCount is passed to the base class as the number of
   * observed fields.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSignOut, Button buttonVersion, NestedScrollView scrollView,
      SettingsView sensitivitySettingsView, TextView textToolbarTitle, SettingsView themeSettingsView,
      Toolbar toolbar, SettingsView unitsSettingsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSignOut = buttonSignOut;
    this.buttonVersion = buttonVersion;
    this.scrollView = scrollView;
    this.sensitivitySettingsView = sensitivitySettingsView;
    this.textToolbarTitle = textToolbarTitle;
    this.themeSettingsView = themeSettingsView;
    this.toolbar = toolbar;
    this.unitsSettingsView = unitsSettingsView;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_settings and returns its binding; when attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result, leaving the caller to place the root
    // view.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must come from fragment_settings; the cast assumes the binding
    // returned is of this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
