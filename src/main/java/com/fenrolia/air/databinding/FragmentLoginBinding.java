/*
 * Abstract binding for the login screen that exposes the form views: the email and password fields
 * with their input layouts, the log-in and forgot-password buttons, the form container with its
 * scroll view, and the included back toolbar binding. It also holds a nullable view model slot
 * that subclasses fill through setViewModel, and getViewModel returns the model as last set.
 */
package com.fenrolia.air.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.onboarding.login.LoginViewModel;
import com.fenrolia.air.utils.view.CustomButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonForgotPassword;

  @NonNull
  public final CustomButton buttonLogIn;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText textInputEditTextEmail;

  @NonNull
  public final TextInputEditText textInputEditTextPassword;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final LayoutBackToolbarBinding toolbar;

  /**
   * Bindable, so the view model has a property id under which a replacement can be announced.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonForgotPassword, CustomButton buttonLogIn, LinearLayout layoutForm,
      ScrollView scrollView, TextInputEditText textInputEditTextEmail,
      TextInputEditText textInputEditTextPassword, TextInputLayout textInputLayoutEmail,
      TextInputLayout textInputLayoutPassword, LayoutBackToolbarBinding toolbar) {
    // Every view arrives already located, which lets all the fields be final and non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonLogIn = buttonLogIn;
    this.layoutForm = layoutForm;
    this.scrollView = scrollView;
    this.textInputEditTextEmail = textInputEditTextEmail;
    this.textInputEditTextPassword = textInputEditTextPassword;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding so its pending work runs when this binding
    // executes.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }
}
