/*
 * Wires the three link buttons of LinkAccountActivity to its methods. The constructor finds each
 * required view, stores it in a field and sets a debouncing click listener on it. unbind removes
 * those listeners and drops every reference. The binding must be built after setContentView,
 * because the lookups go through the window's views, and unbind may run only once.
 */
package com.fenrolia.air.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrolia.air.R;

public class LinkAccountActivity_ViewBinding implements Unbinder {
  private LinkAccountActivity target;

  private View view7f0a005d;

  private View view7f0a0060;

  private View view7f0a0064;

  @UiThread
  public LinkAccountActivity_ViewBinding(LinkAccountActivity target) {
    // Uses the activity's decor view as the search root, so every button in the content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkAccountActivity_ViewBinding(final LinkAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the method
    // in that error.
    view = Utils.findRequiredView(source, R.id.buttonFacebook, "method 'linkWithFacebook'");
    view7f0a005d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkWithFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonGoogle, "method 'linkWithGoogle'");
    view7f0a0060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkWithGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonPlumeID, "method 'linkWithPlumeID'");
    view7f0a0064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkWithPlumeID();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw here instead of calling into view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a005d.setOnClickListener(null);
    view7f0a005d = null;
    view7f0a0060.setOnClickListener(null);
    view7f0a0060 = null;
    view7f0a0064.setOnClickListener(null);
    view7f0a0064 = null;
  }
}
