/*
 * Fills the three view fields of `CityViewHolder` from the row's root view, using ButterKnife's
 * required lookup. That lookup throws if a view is missing or has the wrong type. `unbind` clears
 * the fields again and may run only once per binding.
 */
package com.fenrolia.air.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrolia.air.R;

public class CityViewHolder_ViewBinding implements Unbinder {
  private CityViewHolder target;

  public CityViewHolder_ViewBinding(CityViewHolder target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTitleView'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CityViewHolder target = this.target;
    // A second `unbind` throws, because `target` is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mProgressBar = null;
    target.mToolbar = null;
  }
}
