/*
 * Declares the binding type for the email registration layout: final fields for the next button,
 * checkbox, scroll view, agreement text, email input and its layout, and the included back-toolbar
 * binding, plus a bindable RegisterViewModel. Inflate and bind factories resolve to
 * ViewDataBinding with R.layout.fragment_register_email, and the overloads without a component use
 * DataBindingUtil's default. setViewModel is abstract, so the subclass records what must be
 * rebound.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class FragmentRegisterEmailBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton buttonNext;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAgreement;

  @NonNull
  public final TextInputEditText textInputEditTextEmail;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final LayoutBackToolbarBinding toolbar;

  /**
   * Set only through the subclass's setViewModel and read back by getViewModel, so it stays null
   * until then.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected FragmentRegisterEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton buttonNext, CheckBox checkbox, ScrollView scrollView,
      TextView textAgreement, TextInputEditText textInputEditTextEmail,
      TextInputLayout textInputLayoutEmail, LayoutBackToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.checkbox = checkbox;
    this.scrollView = scrollView;
    this.textAgreement = textAgreement;
    this.textInputEditTextEmail = textInputEditTextEmail;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.toolbar = toolbar;
    // Links the included toolbar binding as a child so its rebinds run through this binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only if attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<FragmentRegisterEmailBinding>inflateInternal(inflater, R.layout.fragment_register_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached view without parent layout params.
    return ViewDataBinding.<FragmentRegisterEmailBinding>inflateInternal(inflater, R.layout.fragment_register_email, null, false, component);
  }

  public static FragmentRegisterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding creates for this layout id on an existing view.
    return (FragmentRegisterEmailBinding)bind(component, view, R.layout.fragment_register_email);
  }
}
