/*
 * Gives typed access to the AQI dialog layout: a close button, a list, and name and description
 * text views, plus three bindable variables (fragment, aqi and unit). Getters return the stored
 * fields, while setters are abstract so a subclass decides how each change is recorded and
 * rebound. Instances come from the inflate overloads, which all resolve R.layout.dialog_aqi, or
 * from bind on an already inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.air.R;
import com.fenrolia.air.domain.entity.Unit;
import com.fenrolia.air.main.dashboard.summary.aqi.AQIDialogFragment;
import com.fenrolia.air.utils.AQI;

public abstract class DialogAqiBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textAQIDescription;

  @NonNull
  public final TextView textAQIName;

  @Bindable
  protected AQIDialogFragment mFragment;

  @Bindable
  protected AQI mAqi;

  @Bindable
  protected Unit mUnit;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks;
   * DialogAqiBindingImpl passes 0.
   */
  protected DialogAqiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonClose, RecyclerView recyclerView, TextView textAQIDescription,
      TextView textAQIName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.recyclerView = recyclerView;
    this.textAQIDescription = textAQIDescription;
    this.textAQIName = textAQIName;
  }

  public abstract void setFragment(@Nullable AQIDialogFragment fragment);

  @Nullable
  public AQIDialogFragment getFragment() {
    return mFragment;
  }

  public abstract void setAqi(@Nullable AQI aqi);

  @Nullable
  public AQI getAqi() {
    return mAqi;
  }

  public abstract void setUnit(@Nullable Unit unit);

  @Nullable
  public Unit getUnit() {
    return mUnit;
  }

  @NonNull
  public static DialogAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<DialogAqiBinding>inflateInternal(inflater, R.layout.dialog_aqi, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (no parent, not attached), so the caller places the root, for example as a
    // dialog's content view.
    return ViewDataBinding.<DialogAqiBinding>inflateInternal(inflater, R.layout.dialog_aqi, null, false, component);
  }

  @NonNull
  public static DialogAqiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAqiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root inflated from R.layout.dialog_aqi.
    return (DialogAqiBinding)bind(component, view, R.layout.dialog_aqi);
  }
}
