/*
 * Declares the typed view holder for the theme selector layout. It exposes three option text views
 * and the included toolbar binding, and keeps the ThemeSelectorViewModel that a concrete subclass
 * binds through the abstract setViewModel. The static inflate methods build the views from
 * R.layout.fragment_settings_theme_selector, and bind wraps a view already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which alone name the layout resource and call into ViewDataBinding.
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
import com.fenrolia.air.main.settings.selector.ThemeSelectorViewModel;

public abstract class FragmentSettingsThemeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAutomatic;

  @NonNull
  public final TextView textDark;

  @NonNull
  public final TextView textLight;

  @NonNull
  public final LayoutSettingsToolbarBinding toolbar;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel, which is null until
   * one has been set.
   */
  @Bindable
  protected ThemeSelectorViewModel mViewModel;

  protected FragmentSettingsThemeSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textAutomatic, TextView textDark, TextView textLight,
      LayoutSettingsToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAutomatic = textAutomatic;
    this.textDark = textDark;
    this.textLight = textLight;
    this.toolbar = toolbar;
    // Registers the toolbar as a nested binding, so the concrete class can include it in its own
    // rebinding and lifecycle handling.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable ThemeSelectorViewModel viewModel);

  @Nullable
  public ThemeSelectorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsThemeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsThemeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with root null the root is
    // inflated without parent layout parameters.
    return ViewDataBinding.<FragmentSettingsThemeSelectorBinding>inflateInternal(inflater, R.layout.fragment_settings_theme_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsThemeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsThemeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place getRoot() into a hierarchy
    // itself.
    return ViewDataBinding.<FragmentSettingsThemeSelectorBinding>inflateInternal(inflater, R.layout.fragment_settings_theme_selector, null, false, component);
  }

  public static FragmentSettingsThemeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsThemeSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsThemeSelectorBinding)bind(component, view, R.layout.fragment_settings_theme_selector);
  }
}
