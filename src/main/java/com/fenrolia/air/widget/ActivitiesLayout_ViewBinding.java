/*
 * Connects ActivitiesLayout to its inflated views. The constructor looks up four views by id and
 * stores them in the layout's fields. It also gives the four activity buttons click listeners that
 * forward to onClick. The button references are kept so unbind can detach those listeners and null
 * the layout's view fields.
 */
package com.fenrolia.air.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrolia.air.R;

public class ActivitiesLayout_ViewBinding implements Unbinder {
  private ActivitiesLayout target;

  /**
   * Kept only so unbind can remove this button's click listener; the other three view fields serve
   * the same role for their buttons.
   */
  private View view7f0a0062;

  private View view7f0a005a;

  private View view7f0a0068;

  private View view7f0a005c;

  public ActivitiesLayout_ViewBinding(ActivitiesLayout target) {
    // Uses the layout as both the binding target and the source of the views.
    this(target, target);
  }

  public ActivitiesLayout_ViewBinding(final ActivitiesLayout target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent, naming the field or method in the message, so a
    // layout missing one of these ids fails at bind time.
    target.mActivitiesView = Utils.findRequiredView(source, R.id.layoutActivitiesList, "field 'mActivitiesView'");
    target.mActivityDetailView = Utils.findRequiredView(source, R.id.layoutActivityDetail, "field 'mActivityDetailView'");
    target.mActivityImageView = Utils.findRequiredViewAsType(source, R.id.imageActivity, "field 'mActivityImageView'", ImageView.class);
    target.mActivityTextView = Utils.findRequiredViewAsType(source, R.id.textActivity, "field 'mActivityTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonOutdoorSports, "method 'onClick'");
    view7f0a0062 = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset from the previous
    // click has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonCycling, "method 'onClick'");
    view7f0a005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSensitivePeople, "method 'onClick'");
    view7f0a0068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonDriving, "method 'onClick'");
    view7f0a005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ActivitiesLayout target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivitiesView = null;
    target.mActivityDetailView = null;
    target.mActivityImageView = null;
    target.mActivityTextView = null;

    view7f0a0062.setOnClickListener(null);
    view7f0a0062 = null;
    view7f0a005a.setOnClickListener(null);
    view7f0a005a = null;
    view7f0a0068.setOnClickListener(null);
    view7f0a0068 = null;
    view7f0a005c.setOnClickListener(null);
    view7f0a005c = null;
  }
}
