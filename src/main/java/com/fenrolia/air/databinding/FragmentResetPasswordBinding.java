/*
 * Declares the binding type for the reset-password layout. It exposes a button, a scroll view, an
 * email input and its layout, and an included back toolbar as fields, and keeps a bindable
 * ResetPasswordViewModel that subclasses set through setViewModel. The static inflate and bind
 * overloads create instances or attach them to an inflated fragment_reset_password view.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.fenrolia.air.utils.view.CustomButton buttonRequestPasswordChange;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInputEditTextEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayoutEmail;
    @NonNull
    public final com.fenrolia.air.databinding.LayoutBackToolbarBinding toolbar;
    /**
     * Read through getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    protected com.fenrolia.air.onboarding.resetPassword.ResetPasswordViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding and sets how many observable registrations the
     * subclass can hold.
     */
    protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fenrolia.air.utils.view.CustomButton buttonRequestPasswordChange
        , android.widget.ScrollView scrollView
        , com.google.android.material.textfield.TextInputEditText textInputEditTextEmail
        , com.google.android.material.textfield.TextInputLayout textInputLayoutEmail
        , com.fenrolia.air.databinding.LayoutBackToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRequestPasswordChange = buttonRequestPasswordChange;
        this.scrollView = scrollView;
        this.textInputEditTextEmail = textInputEditTextEmail;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.toolbar = toolbar;
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbar);
    }
    public abstract void setViewModel(@Nullable com.fenrolia.air.onboarding.resetPassword.ResetPasswordViewModel viewModel);
    @Nullable
    public com.fenrolia.air.onboarding.resetPassword.ResetPasswordViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_reset_password under root, attaching it only when
        // attachToRoot is true, and returns its binding.
        return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is never attached.
        return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
    }
    @NonNull
    public static FragmentResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view that is already inflated; the cast succeeds only if the view comes from
        // fragment_reset_password.
        return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
    }
}
