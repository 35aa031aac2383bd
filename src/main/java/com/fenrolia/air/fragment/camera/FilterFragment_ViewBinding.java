/*
 * Assigns FilterFragment's view fields from its inflated layout and clears them on unbind. The
 * city name view is required, and a layout without it throws. The cloud, AQI and temperature views
 * are optional and stay null when absent, which is why FilterFragment.update checks them.
 */
package com.fenrolia.air.fragment.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrolia.air.R;

public class FilterFragment_ViewBinding implements Unbinder {
  private FilterFragment target;

  @UiThread
  public FilterFragment_ViewBinding(FilterFragment target, View source) {
    this.target = target;

    target.mCloudImageView = Utils.findOptionalViewAsType(source, R.id.imageCloud, "field 'mCloudImageView'", ImageView.class);
    target.mPlumeAqiTextView = Utils.findOptionalViewAsType(source, R.id.textPlumeAqi, "field 'mPlumeAqiTextView'", TextView.class);
    target.mCityNameTextView = Utils.findRequiredViewAsType(source, R.id.textCityName, "field 'mCityNameTextView'", TextView.class);
    target.mTemperatureTextView = Utils.findOptionalViewAsType(source, R.id.textTemperature, "field 'mTemperatureTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterFragment target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloudImageView = null;
    target.mPlumeAqiTextView = null;
    target.mCityNameTextView = null;
    target.mTemperatureTextView = null;
  }
}
