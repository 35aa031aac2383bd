/*
 * Forwards the agreement and decline buttons to accept and decline through debouncing click
 * listeners. Each button is kept in a field so unbind can detach its listener and drop the
 * reference. Construction must follow setContentView, because both buttons are looked up in the
 * window's views and findRequiredView throws when either one is absent.
 */
package com.fenrolia.air.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrolia.air.R;

public class MarketingEmailActivity_ViewBinding implements Unbinder {
  private MarketingEmailActivity target;

  private View view7f0a0056;

  private View view7f0a005b;

  @UiThread
  public MarketingEmailActivity_ViewBinding(MarketingEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingEmailActivity_ViewBinding(final MarketingEmailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buttonAgreement, "method 'accept'");
    view7f0a0056 = view;
    // The debouncing listener collapses rapid repeated taps into one call, so accept or decline is
    // not triggered several times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonDecline, "method 'decline'");
    view7f0a005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decline();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target makes any later unbind throw here instead of touching view fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0056.setOnClickListener(null);
    view7f0a0056 = null;
    view7f0a005b.setOnClickListener(null);
    view7f0a005b = null;
  }
}
