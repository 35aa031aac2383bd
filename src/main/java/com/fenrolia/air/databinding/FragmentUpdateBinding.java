/*
 * Binding for a layout with a title text, a message text and a CustomButton, which it exposes as
 * fields, plus one bindable UpdateViewModel slot. A subclass supplies the three views from the
 * inflated layout and decides what setViewModel does with the model.
 */
package com.fenrolia.air.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenrolia.air.onboarding.update.UpdateViewModel;
import com.fenrolia.air.utils.view.CustomButton;

public abstract class FragmentUpdateBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton button;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  /**
   * Only setViewModel in a subclass assigns this, and getViewModel returns it unchanged, null
   * included.
   */
  @Bindable
  protected UpdateViewModel mViewModel;

  protected FragmentUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton button, TextView textMessage, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable UpdateViewModel viewModel);

  @Nullable
  public UpdateViewModel getViewModel() {
    return mViewModel;
  }
}
