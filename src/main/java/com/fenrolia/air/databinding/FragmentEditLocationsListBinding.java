/*
 * Base binding for the edit-locations list layout. It holds its five views and an
 * EditLocationsListViewModel, with factories to inflate or bind it. The model setter is abstract
 * and is filled in by the implementing subclass. The overloads that take no component pass
 * DataBindingUtil's default component, and every factory targets
 * R.layout.fragment_edit_locations_list, so bind expects the root view of that layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.air.R;
import com.fenrolia.air.main.dashboard.editLocation.EditLocationsListViewModel;

public abstract class FragmentEditLocationsListBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonFinish;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected EditLocationsListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected FragmentEditLocationsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, Button buttonFinish, RecyclerView recyclerView,
      TextView textToolbarTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonFinish = buttonFinish;
    this.recyclerView = recyclerView;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EditLocationsListViewModel viewModel);

  @Nullable
  public EditLocationsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root, or only takes its layout params
    // from it.
    return ViewDataBinding.<FragmentEditLocationsListBinding>inflateInternal(inflater, R.layout.fragment_edit_locations_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditLocationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditLocationsListBinding>inflateInternal(inflater, R.layout.fragment_edit_locations_list, null, false, component);
  }

  /**
   * Binds an already inflated fragment_edit_locations_list root.
   */
  public static FragmentEditLocationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditLocationsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditLocationsListBinding)bind(component, view, R.layout.fragment_edit_locations_list);
  }
}
