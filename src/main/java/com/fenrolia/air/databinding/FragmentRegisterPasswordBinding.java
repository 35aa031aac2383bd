/*
 * Declares the typed handle for the password registration layout. It exposes the two password
 * inputs with their layouts, the next button, the scroll view, the help text and an included back
 * toolbar binding as public final fields, plus a RegisterViewModel variable. The static inflate
 * and bind methods all resolve to R.layout.fragment_register_password, either inflating it or
 * attaching to an existing view. They return an instance of a concrete subclass that supplies
 * setViewModel.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrolia.air.R;
import com.fenrolia.air.onboarding.register.RegisterViewModel;
import com.fenrolia.air.utils.view.CustomButton;

public abstract class FragmentRegisterPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonNext;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textHelp;

  @NonNull
  public final TextInputEditText textInputEditTextPassword;

  @NonNull
  public final TextInputEditText textInputEditTextPasswordConfirmation;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final TextInputLayout textInputLayoutPasswordConfirmation;

  @NonNull
  public final LayoutBackToolbarBinding toolbar;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel; it is null until a
   * view model is set.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected FragmentRegisterPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonNext, ScrollView scrollView, TextView textHelp,
      TextInputEditText textInputEditTextPassword,
      TextInputEditText textInputEditTextPasswordConfirmation,
      TextInputLayout textInputLayoutPassword, TextInputLayout textInputLayoutPasswordConfirmation,
      LayoutBackToolbarBinding toolbar) {
    // _localFieldCount tells the base class how many observable fields the concrete subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.scrollView = scrollView;
    this.textHelp = textHelp;
    this.textInputEditTextPassword = textInputEditTextPassword;
    this.textInputEditTextPasswordConfirmation = textInputEditTextPasswordConfirmation;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutPasswordConfirmation = textInputLayoutPasswordConfirmation;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one as its parent binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(); the deprecated
    // overloads take the component explicitly.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentRegisterPasswordBinding)ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached, with a null parent and attachToParent
    // false.
    return (FragmentRegisterPasswordBinding)ViewDataBinding.<FragmentRegisterPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_password, null, false, component);
  }

  @NonNull
  public static FragmentRegisterPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the existing view to this layout, and the result of the base bind call is
    // cast to this type.
    return (FragmentRegisterPasswordBinding)bind(component, view, R.layout.fragment_register_password);
  }
}
