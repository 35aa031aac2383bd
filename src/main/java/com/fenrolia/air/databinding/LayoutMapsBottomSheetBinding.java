/*
 * Declares the binding for the maps bottom sheet layout. It holds final references to the twelve
 * views that carry ids, plus a @Bindable MapsViewModel that getViewModel returns; setViewModel is
 * left abstract for LayoutMapsBottomSheetBindingImpl, which fills these fields and applies the
 * view model to the views. Every inflate overload ends in inflateInternal with
 * layout_maps_bottom_sheet, and the overloads without a component use the default one. bind wraps
 * a view that is already inflated.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.main.maps.MapsViewModel;
import com.fenrolia.air.utils.view.SettingsView;
import com.fenrolia.air.utils.view.maps.ScaleView;
import com.fenrolia.air.utils.view.pollution.selector.PollutantsIconLayout;

public abstract class LayoutMapsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final View dividerPollutants;

  @NonNull
  public final View dividerScale;

  @NonNull
  public final PollutantsIconLayout layoutPollutants;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout mapsBottomSheet;

  @NonNull
  public final ScaleView scaleView;

  @NonNull
  public final SettingsView settingsViewHelp;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textHelpMessage;

  @NonNull
  public final TextView textHelpTitle;

  @NonNull
  public final View viewIndicator;

  /**
   * Null until setViewModel stores a view model; getViewModel only reads it.
   */
  @Bindable
  protected MapsViewModel mViewModel;

  /**
   * The views are stored exactly as passed. LayoutMapsBottomSheetBindingImpl takes them from fixed
   * slots of its bindings array and passes 6 as _localFieldCount, which is the number of LiveData
   * it can observe.
   */
  protected LayoutMapsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSearch, View dividerPollutants, View dividerScale,
      PollutantsIconLayout layoutPollutants, ConstraintLayout layoutTitle,
      LinearLayout mapsBottomSheet, ScaleView scaleView, SettingsView settingsViewHelp, TextView text,
      TextView textHelpMessage, TextView textHelpTitle, View viewIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSearch = cardSearch;
    this.dividerPollutants = dividerPollutants;
    this.dividerScale = dividerScale;
    this.layoutPollutants = layoutPollutants;
    this.layoutTitle = layoutTitle;
    this.mapsBottomSheet = mapsBottomSheet;
    this.scaleView = scaleView;
    this.settingsViewHelp = settingsViewHelp;
    this.text = text;
    this.textHelpMessage = textHelpMessage;
    this.textHelpTitle = textHelpTitle;
    this.viewIndicator = viewIndicator;
  }

  public abstract void setViewModel(@Nullable MapsViewModel viewModel);

  @Nullable
  public MapsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutMapsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root and attachToRoot act as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMapsBottomSheetBinding>inflateInternal(inflater, R.layout.layout_maps_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMapsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and the view is not attached, so the caller must add the returned root to
    // a parent itself.
    return ViewDataBinding.<LayoutMapsBottomSheetBinding>inflateInternal(inflater, R.layout.layout_maps_bottom_sheet, null, false, component);
  }

  public static LayoutMapsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMapsBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class bind result for this layout id, so the view must be the root of a
    // layout_maps_bottom_sheet inflation.
    return (LayoutMapsBottomSheetBinding)bind(component, view, R.layout.layout_maps_bottom_sheet);
  }
}
