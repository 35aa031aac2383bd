/*
 * Looks up the three required views in a page fragment's inflated layout and assigns them to that
 * fragment's fields, and unbind clears the fields again.
 */
package com.fenrolia.air.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrolia.air.R;

public class OnBoardingActivity$PlaceholderFragment_ViewBinding implements Unbinder {
  private OnBoardingActivity.PlaceholderFragment target;

  @UiThread
  public OnBoardingActivity$PlaceholderFragment_ViewBinding(OnBoardingActivity.PlaceholderFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the layout lacks the id or the view has
    // another type, so a bound fragment never sees a null field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'titleView'", TextView.class);
    target.subtitleView = Utils.findRequiredViewAsType(source, R.id.textSubtitle, "field 'subtitleView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingActivity.PlaceholderFragment target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.subtitleView = null;
    target.imageView = null;
  }
}
