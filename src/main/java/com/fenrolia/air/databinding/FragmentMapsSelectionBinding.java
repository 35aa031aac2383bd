/*
 * Declares the binding for the map-selection layout: it holds the cancel button, two linear
 * layouts, the fast-scroll recycler view and a bindable MapsViewModel, and leaves setViewModel to
 * a concrete subclass. The static inflate and bind methods build or attach a binding for
 * R.layout.fragment_maps_selection through ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.main.maps.MapsViewModel;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class FragmentMapsSelectionBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final IndexFastScrollRecyclerView recyclerViewMaps;

  @Bindable
  protected MapsViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class, which sizes its observed-field tracking from it.
   */
  protected FragmentMapsSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, LinearLayout layoutRoot, LinearLayout linearLayout,
      IndexFastScrollRecyclerView recyclerViewMaps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.layoutRoot = layoutRoot;
    this.linearLayout = linearLayout;
    this.recyclerViewMaps = recyclerViewMaps;
  }

  public abstract void setViewModel(@Nullable MapsViewModel viewModel);

  @Nullable
  public MapsViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentMapsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapsSelectionBinding>inflateInternal(inflater, R.layout.fragment_maps_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentMapsSelectionBinding>inflateInternal(inflater, R.layout.fragment_maps_selection, null, false, component);
  }

  public static FragmentMapsSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapsSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_maps_selection and casts the generic result to
    // this type.
    return (FragmentMapsSelectionBinding)bind(component, view, R.layout.fragment_maps_selection);
  }
}
