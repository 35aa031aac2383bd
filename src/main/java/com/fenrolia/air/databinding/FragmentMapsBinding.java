/*
 * Declares the typed binding for the fragment_maps layout. It exposes the background frame, the
 * root CoordinatorLayout, the PollutionMapView and the badge TextView, plus a MapsViewModel
 * variable. getViewModel returns the stored field, so it is null until a view model is assigned.
 * All inflate and bind overloads end in ViewDataBinding with R.layout.fragment_maps, using
 * DataBindingUtil's default component when none is given.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.main.maps.MapsViewModel;
import com.fenrolia.air.utils.view.maps.PollutionMapView;

public abstract class FragmentMapsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutBackground;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final PollutionMapView mapView;

  @NonNull
  public final TextView textBadge;

  @Bindable
  protected MapsViewModel mViewModel;

  protected FragmentMapsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutBackground, CoordinatorLayout layoutRoot, PollutionMapView mapView,
      TextView textBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBackground = layoutBackground;
    this.layoutRoot = layoutRoot;
    this.mapView = mapView;
    this.textBadge = textBadge;
  }

  public abstract void setViewModel(@Nullable MapsViewModel viewModel);

  @Nullable
  public MapsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapsBinding>inflateInternal(inflater, R.layout.fragment_maps, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<FragmentMapsBinding>inflateInternal(inflater, R.layout.fragment_maps, null, false, component);
  }

  public static FragmentMapsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_maps layout.
    return (FragmentMapsBinding)bind(component, view, R.layout.fragment_maps);
  }
}
