/*
 * Abstract binding for the tracking screen with no view fields and no variables; it only passes
 * construction on to ViewDataBinding.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTrackingBinding extends ViewDataBinding {
  protected FragmentTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
