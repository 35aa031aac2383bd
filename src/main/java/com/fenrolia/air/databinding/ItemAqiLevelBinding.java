/*
 * Binding for a layout that shows one Level, holding only the bindable item. A subclass defines
 * how setItem refreshes the views, and getItem returns the stored value.
 */
package com.fenrolia.air.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.main.dashboard.summary.aqi.Level;

public abstract class ItemAqiLevelBinding extends ViewDataBinding {
  @Bindable
  protected Level mItem;

  protected ItemAqiLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Level item);

  @Nullable
  public Level getItem() {
    return mItem;
  }
}
