/*
 * Abstract binding for the units settings screen that holds the included settings toolbar binding
 * and a nullable view model. Subclasses implement setViewModel and so decide how a new model gets
 * bound.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.main.settings.units.UnitsViewModel;

public abstract class FragmentUnitsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSettingsToolbarBinding toolbar;

  @Bindable
  protected UnitsViewModel mViewModel;

  protected FragmentUnitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSettingsToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registered so the toolbar's pending work runs when this binding executes.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable UnitsViewModel viewModel);

  @Nullable
  public UnitsViewModel getViewModel() {
    return mViewModel;
  }
}
