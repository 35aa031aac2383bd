/*
 * Connects the four account setup buttons to the matching activity methods, one click listener
 * each. Each view is kept in its own field so unbind can detach it. Nothing is written to the
 * activity's fields, so unbinding only clears listeners and the target.
 */
package com.fenrolia.air.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrolia.air.R;

public class SetupAccountActivity_ViewBinding implements Unbinder {
  private SetupAccountActivity target;

  private View view7f0a005d;

  private View view7f0a0060;

  private View view7f0a0064;

  private View view7f0a0057;

  @UiThread
  public SetupAccountActivity_ViewBinding(SetupAccountActivity target) {
    // Searches the decor view, so setContentView must run before binding, as the activity's
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetupAccountActivity_ViewBinding(final SetupAccountActivity target, View source) {
    this.target = target;

    View view;
    // A missing button id makes binding fail at once, with the method name in the error message.
    view = Utils.findRequiredView(source, R.id.buttonFacebook, "method 'logInWithFacebook'");
    view7f0a005d = view;
    // The debouncing listener ignores a second click in quick succession, so one double tap cannot
    // run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logInWithFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonGoogle, "method 'logInWithGoogle'");
    view7f0a0060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logInWithGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonPlumeID, "method 'signUpWithPlumeID'");
    view7f0a0064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUpWithPlumeID();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonAnonymous, "method 'signInAnonymously'");
    view7f0a0057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signInAnonymously();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a005d.setOnClickListener(null);
    view7f0a005d = null;
    view7f0a0060.setOnClickListener(null);
    view7f0a0060 = null;
    view7f0a0064.setOnClickListener(null);
    view7f0a0064 = null;
    view7f0a0057.setOnClickListener(null);
    view7f0a0057 = null;
  }
}
