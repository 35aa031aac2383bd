/*
 * Declares the typed view holder for the settings selector layout. It exposes the layout's
 * recycler view and the included toolbar binding, and keeps the title and
 * SettingsSelectorViewModel variables that a concrete subclass applies through the abstract
 * setters. The static inflate methods build the views from R.layout.fragment_settings_selector and
 * return the binding, while bind wraps a view already inflated from that layout. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which are the only places that name the layout resource.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.air.R;
import com.fenrolia.air.main.settings.selector.SettingsSelectorViewModel;

public abstract class FragmentSettingsSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutSettingsToolbarBinding toolbar;

  /**
   * Written only by a subclass's setViewModel, so the getter returns null until one has been set.
   */
  @Bindable
  protected SettingsSelectorViewModel mViewModel;

  /**
   * Read back by getTitle; a subclass's setTitle stores it here and then marks the title as
   * needing a rebind.
   */
  @Bindable
  protected String mTitle;

  protected FragmentSettingsSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LayoutSettingsToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Registers the toolbar as a nested binding of this one, so the concrete class can rebind it
    // as part of its own pass.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable SettingsSelectorViewModel viewModel);

  @Nullable
  public SettingsSelectorViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentSettingsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with root null the layout is
    // inflated without parent layout parameters.
    return ViewDataBinding.<FragmentSettingsSelectorBinding>inflateInternal(inflater, R.layout.fragment_settings_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<FragmentSettingsSelectorBinding>inflateInternal(inflater, R.layout.fragment_settings_selector, null, false, component);
  }

  public static FragmentSettingsSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsSelectorBinding)bind(component, view, R.layout.fragment_settings_selector);
  }
}
