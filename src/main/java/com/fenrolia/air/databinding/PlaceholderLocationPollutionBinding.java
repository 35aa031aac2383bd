/*
 * Declares the binding for the pollution placeholder layout: one exposed LinearLayout and a single
 * bindable, nullable Boolean named detailsEnabled. The setter is abstract, and the getter returns
 * the stored field. Every inflate and bind helper resolves to
 * R.layout.placeholder_location_pollution. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;

public abstract class PlaceholderLocationPollutionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The type is a boxed Boolean, so null is possible; the implementation treats null as showing
   * the placeholder.
   */
  @Bindable
  protected Boolean mDetailsEnabled;

  /**
   * Only linearLayout is exposed. The other views are kept private by the implementation.
   */
  protected PlaceholderLocationPollutionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  public abstract void setDetailsEnabled(@Nullable Boolean detailsEnabled);

  @Nullable
  public Boolean getDetailsEnabled() {
    return mDetailsEnabled;
  }

  @NonNull
  public static PlaceholderLocationPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderLocationPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout into root. With attachToRoot true, the new view is added to root.
    return ViewDataBinding.<PlaceholderLocationPollutionBinding>inflateInternal(inflater, R.layout.placeholder_location_pollution, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PlaceholderLocationPollutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderLocationPollutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<PlaceholderLocationPollutionBinding>inflateInternal(inflater, R.layout.placeholder_location_pollution, null, false, bindingComponent);
  }

  public static PlaceholderLocationPollutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderLocationPollutionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view of this layout and casts the result to this type.
    return (PlaceholderLocationPollutionBinding)bind(bindingComponent, view, R.layout.placeholder_location_pollution);
  }
}
