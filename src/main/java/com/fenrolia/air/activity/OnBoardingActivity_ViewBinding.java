/*
 * Wires the onboarding activity's pager, page indicator and sign-in button fields to views in its
 * layout, and sends clicks on the sign-in and skip buttons to signIn() and skip(). unbind reverses
 * this and may run only once.
 */
package com.fenrolia.air.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrolia.air.R;
import com.rd.PageIndicatorView;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  private OnBoardingActivity target;

  private View view7f0a006a;

  private View view7f0a006c;

  @UiThread
  public OnBoardingActivity_ViewBinding(OnBoardingActivity target) {
    // With no source view given, the window's decor view is searched, so the content view must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnBoardingActivity_ViewBinding(final OnBoardingActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", PageIndicatorView.class);
    // The sign-in button is both a field and a click target. It is found once, cast for the field,
    // and kept in view7f0a006a for unbinding.
    view = Utils.findRequiredView(source, R.id.buttonSignIn, "field 'mSignInButton' and method 'signIn'");
    target.mSignInButton = Utils.castView(view, R.id.buttonSignIn, "field 'mSignInButton'", Button.class);
    view7f0a006a = view;
    // The debouncing listener ignores a second click in quick succession, so one double tap cannot
    // open the privacy screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSkip, "method 'skip'");
    view7f0a006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
    target.mSignInButton = null;

    // Removing the listeners means the buttons no longer hold a reference back to the activity.
    view7f0a006a.setOnClickListener(null);
    view7f0a006a = null;
    view7f0a006c.setOnClickListener(null);
    view7f0a006c = null;
  }
}
