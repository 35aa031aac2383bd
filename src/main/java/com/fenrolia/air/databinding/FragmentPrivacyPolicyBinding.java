/*
 * Declares the binding type for the privacy-policy layout: final fields for its button, image,
 * text container, three texts and the included back-toolbar binding, plus a bindable
 * PrivacyPolicyViewModel. Static inflate and bind factories all resolve to ViewDataBinding with
 * R.layout.fragment_privacy_policy, and the overloads without a component pass DataBindingUtil's
 * default. setViewModel is abstract, so the subclass handles tracking what must be rebound.
 */
package com.fenrolia.air.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.R;
import com.fenrolia.air.onboarding.privacy.PrivacyPolicyViewModel;
import com.fenrolia.air.utils.view.CustomButton;

public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LayoutBackToolbarBinding toolbar;

  /**
   * Written by the subclass's setViewModel and returned as-is by getViewModel, so it is null until
   * a view model is set.
   */
  @Bindable
  protected PrivacyPolicyViewModel mViewModel;

  protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton button, ImageView imageView, LinearLayout layoutText, TextView textMessage,
      TextView textPrivacy, TextView textTitle, LayoutBackToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.layoutText = layoutText;
    this.textMessage = textMessage;
    this.textPrivacy = textPrivacy;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    // Makes the toolbar's binding a child of this one, so its rebinds run through this binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable PrivacyPolicyViewModel viewModel);

  @Nullable
  public PrivacyPolicyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the view is returned detached with no parent layout
    // params applied.
    return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
  }

  public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
  }
}
