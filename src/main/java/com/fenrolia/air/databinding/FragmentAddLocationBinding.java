/*
 * Gives typed access to the add-location fragment layout: a toolbar and title, a text input with
 * its layout, a cancel button, a result list, an image and a frame, plus one bindable variable,
 * viewModel, of type AbstractQueryLocationViewModel. The views are final fields assigned once in
 * the constructor. The view model is read through getViewModel and written through the abstract
 * setViewModel, which a subclass implements. The inflate overloads all resolve
 * R.layout.fragment_add_location, and bind wraps an already inflated view. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrolia.air.R;
import com.fenrolia.air.common.AbstractQueryLocationViewModel;

public abstract class FragmentAddLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewGoogle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected AbstractQueryLocationViewModel mViewModel;

  /**
   * Each view argument is stored in the matching final field, so the subclass must pass the views
   * from its mapped bindings in this parameter order.
   */
  protected FragmentAddLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCancel, FrameLayout frameLayout, ImageView imageViewGoogle,
      RecyclerView recyclerView, TextInputEditText textInputEditText,
      TextInputLayout textInputLayout, TextView textTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.frameLayout = frameLayout;
    this.imageViewGoogle = imageViewGoogle;
    this.recyclerView = recyclerView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * Declared abstract so that the concrete binding controls how a new view model is stored and
   * when views are refreshed.
   */
  public abstract void setViewModel(@Nullable AbstractQueryLocationViewModel viewModel);

  @Nullable
  public AbstractQueryLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only supplies layout parameters unless attachToRoot is true, which also adds the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddLocationBinding>inflateInternal(inflater, R.layout.fragment_add_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which suits returning getRoot() from a
    // fragment's onCreateView.
    return ViewDataBinding.<FragmentAddLocationBinding>inflateInternal(inflater, R.layout.fragment_add_location, null, false, component);
  }

  @NonNull
  public static FragmentAddLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root inflated from R.layout.fragment_add_location.
    return (FragmentAddLocationBinding)bind(component, view, R.layout.fragment_add_location);
  }
}
