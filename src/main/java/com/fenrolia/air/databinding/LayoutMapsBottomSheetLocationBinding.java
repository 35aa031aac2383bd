/*
 * Declares the binding for the location card that the maps bottom sheet includes. It keeps final
 * references to the six views with ids and a @Bindable MapsViewModel, whose setter is left
 * abstract. Every inflate overload ends in inflateInternal with layout_maps_bottom_sheet_location,
 * using the default component where none is given. bind wraps a view that is already inflated.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.main.maps.MapsViewModel;
import com.fenrolia.air.utils.view.PollutionGauge;

public abstract class LayoutMapsBottomSheetLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonLocationClose;

  @NonNull
  public final ImageView imagePin;

  @NonNull
  public final PollutionGauge pollutionLevelCircleView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textLocationName;

  @Bindable
  protected MapsViewModel mViewModel;

  /**
   * The views are stored in the order given. _localFieldCount is the number of LiveData slots the
   * implementing binding observes.
   */
  protected LayoutMapsBottomSheetLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton buttonLocationClose, ImageView imagePin,
      PollutionGauge pollutionLevelCircleView, TextView textAddress, TextView textLevel,
      TextView textLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLocationClose = buttonLocationClose;
    this.imagePin = imagePin;
    this.pollutionLevelCircleView = pollutionLevelCircleView;
    this.textAddress = textAddress;
    this.textLevel = textLevel;
    this.textLocationName = textLocationName;
  }

  public abstract void setViewModel(@Nullable MapsViewModel viewModel);

  /**
   * Returns the stored view model, which is null until one has been set.
   */
  @Nullable
  public MapsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMapsBottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapsBottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as they do for LayoutInflater.inflate.
    return ViewDataBinding.<LayoutMapsBottomSheetLocationBinding>inflateInternal(inflater, R.layout.layout_maps_bottom_sheet_location, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMapsBottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapsBottomSheetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and the view is not attached, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<LayoutMapsBottomSheetLocationBinding>inflateInternal(inflater, R.layout.layout_maps_bottom_sheet_location, null, false, component);
  }

  public static LayoutMapsBottomSheetLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMapsBottomSheetLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class bind result for this layout id, so the view must come from
    // layout_maps_bottom_sheet_location.
    return (LayoutMapsBottomSheetLocationBinding)bind(component, view, R.layout.layout_maps_bottom_sheet_location);
  }
}
