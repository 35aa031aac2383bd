/*
 * Assigns the four view fields of `CompassContentViewBinder` from the given root. ButterKnife's
 * required lookup throws when a view id is missing or the view has another type. `unbind` nulls
 * those fields so the views can be released. It forgets the target on its first call, so calling
 * it again throws instead of silently doing nothing.
 */
package com.fenrolia.air.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrolia.air.R;

public class CompassContentViewBinder_ViewBinding implements Unbinder {
  private CompassContentViewBinder target;

  public CompassContentViewBinder_ViewBinding(CompassContentViewBinder target, View source) {
    this.target = target;

    target.mCloudImageView = Utils.findRequiredViewAsType(source, R.id.imageCloud, "field 'mCloudImageView'", ImageView.class);
    target.mPlumeAqiTextView = Utils.findRequiredViewAsType(source, R.id.textPlumeAqi, "field 'mPlumeAqiTextView'", TextView.class);
    target.mAqiValueTextView = Utils.findRequiredViewAsType(source, R.id.textAqiValue, "field 'mAqiValueTextView'", TextView.class);
    target.mNoDataTextView = Utils.findRequiredViewAsType(source, R.id.textNoData, "field 'mNoDataTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CompassContentViewBinder target = this.target;
    // After the first call `target` is null, so a repeated `unbind` fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloudImageView = null;
    target.mPlumeAqiTextView = null;
    target.mAqiValueTextView = null;
    target.mNoDataTextView = null;
  }
}
