/*
 * Attaches the views that ExpandedCompassContentViewBinder shows by looking each one up by ID in a
 * source view and writing it into the binder's package-visible fields, and detaches them again on
 * unbind. Every lookup is required, so a missing view or a view of the wrong type fails at
 * construction with an exception that names the field. unbind clears the fields and the stored
 * target, which makes a second call an error.
 */
package com.fenrolia.air.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrolia.air.R;

public class ExpandedCompassContentViewBinder_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the fields; it is null once unbind has run.
   */
  private ExpandedCompassContentViewBinder target;

  @UiThread
  public ExpandedCompassContentViewBinder_ViewBinding(ExpandedCompassContentViewBinder target,
      View source) {
    this.target = target;

    target.mPlumeAqiTextView = Utils.findRequiredViewAsType(source, R.id.textPlumeAqi, "field 'mPlumeAqiTextView'", TextView.class);
    target.mAqiValueTextView = Utils.findRequiredViewAsType(source, R.id.textAqiValue, "field 'mAqiValueTextView'", TextView.class);
    target.mAqiNameTextView = Utils.findRequiredViewAsType(source, R.id.textAqiName, "field 'mAqiNameTextView'", TextView.class);
    target.mYearAverageValueTextView = Utils.findRequiredViewAsType(source, R.id.textYearAverageValue, "field 'mYearAverageValueTextView'", TextView.class);
    target.mYearMinValueTextView = Utils.findRequiredViewAsType(source, R.id.textMinYearValue, "field 'mYearMinValueTextView'", TextView.class);
    target.mYearMaxValueTextView = Utils.findRequiredViewAsType(source, R.id.textMaxYearValue, "field 'mYearMaxValueTextView'", TextView.class);
    target.mConfidenceIndexValueTextView = Utils.findRequiredViewAsType(source, R.id.textConfidenceIndexValue, "field 'mConfidenceIndexValueTextView'", TextView.class);
    target.mConfidenceIndexImageView = Utils.findRequiredViewAsType(source, R.id.imageConfidenceIndex, "field 'mConfidenceIndexImageView'", ImageView.class);
    // Each of the four lookups is required, so arrayFilteringNull has no null to drop and the
    // array always holds four views in row order.
    target.mPollutantNameTextViews = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.textPollutantName1, "field 'mPollutantNameTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.textPollutantName2, "field 'mPollutantNameTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.textPollutantName3, "field 'mPollutantNameTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.textPollutantName4, "field 'mPollutantNameTextViews'", TextView.class));
    target.mPollutantValueTextViews = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.textPollutantValue1, "field 'mPollutantValueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.textPollutantValue2, "field 'mPollutantValueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.textPollutantValue3, "field 'mPollutantValueTextViews'", TextView.class), Utils.findRequiredViewAsType(source, R.id.textPollutantValue4, "field 'mPollutantValueTextViews'", TextView.class));
  }

  /**
   * Sets every view field on the binder back to null so the binder no longer holds the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExpandedCompassContentViewBinder target = this.target;
    // A second unbind call lands here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlumeAqiTextView = null;
    target.mAqiValueTextView = null;
    target.mAqiNameTextView = null;
    target.mYearAverageValueTextView = null;
    target.mYearMinValueTextView = null;
    target.mYearMaxValueTextView = null;
    target.mConfidenceIndexValueTextView = null;
    target.mConfidenceIndexImageView = null;
    target.mPollutantNameTextViews = null;
    target.mPollutantValueTextViews = null;
  }
}
