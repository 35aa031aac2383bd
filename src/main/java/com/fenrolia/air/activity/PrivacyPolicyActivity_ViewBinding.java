/*
 * Sends clicks on the privacy screen's agreement button to accept() and on its policy link button
 * to showPrivacyPolicy(). Both views are kept so unbind can detach the listeners, and no activity
 * fields are assigned.
 */
package com.fenrolia.air.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrolia.air.R;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  private PrivacyPolicyActivity target;

  private View view7f0a0056;

  private View view7f0a0065;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(final PrivacyPolicyActivity target, View source) {
    this.target = target;

    View view;
    // Each button must exist in the layout; otherwise the lookup throws with the named method in
    // its message.
    view = Utils.findRequiredView(source, R.id.buttonAgreement, "method 'accept'");
    view7f0a0056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonPrivacyPolicy, "method 'showPrivacyPolicy'");
    view7f0a0065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrivacyPolicy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0056.setOnClickListener(null);
    view7f0a0056 = null;
    view7f0a0065.setOnClickListener(null);
    view7f0a0065 = null;
  }
}
