/*
 * Typed handle for the layout_row_setting row. It exposes the name TextView and holds an
 * AbstractSettingsSelectorFragment.Setting item and a DataBindingAdapter item-click listener for a
 * subclass to apply. Every inflate and bind overload resolves to R.layout.layout_row_setting. The
 * shorter overloads supply DataBindingUtil's default component and defer to the longer ones, which
 * call into ViewDataBinding. The setters are abstract so that storing a value can also mark it
 * dirty and schedule a rebind. The getters return whatever was last stored.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.main.settings.selector.AbstractSettingsSelectorFragment;
import com.fenrolia.air.utils.view.list.DataBindingAdapter;

public abstract class LayoutRowSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textName;

  @Bindable
  protected AbstractSettingsSelectorFragment.Setting mItem;

  @Bindable
  protected DataBindingAdapter.OnItemClickListener mListener;

  protected LayoutRowSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
  }

  public abstract void setItem(@Nullable AbstractSettingsSelectorFragment.Setting item);

  @Nullable
  public AbstractSettingsSelectorFragment.Setting getItem() {
    return mItem;
  }

  /**
   * The implementation reads the listener at click time, so replacing it does not rebind any view.
   */
  public abstract void setListener(@Nullable DataBindingAdapter.OnItemClickListener listener);

  @Nullable
  public DataBindingAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutRowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_row_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_row_setting, null, false, component);
  }

  @NonNull
  public static LayoutRowSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRowSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from layout_row_setting.
    return (LayoutRowSettingBinding)bind(component, view, R.layout.layout_row_setting);
  }
}
