/*
 * Attaches the two text views of a SimpleItemViewHolder from a row view and detaches them on
 * unbind. The first text view is required and fails with an exception if it is missing, while the
 * second is optional and is left null when the row has no such view.
 */
package com.fenrolia.air.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SimpleItemViewHolder_ViewBinding implements Unbinder {
  private SimpleItemViewHolder target;

  @UiThread
  public SimpleItemViewHolder_ViewBinding(SimpleItemViewHolder target, View source) {
    this.target = target;

    target.textView1 = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'textView1'", TextView.class);
    // Optional lookup: rows with a single line of text leave textView2 null, so code that uses it
    // must check for null.
    target.textView2 = Utils.findOptionalViewAsType(source, android.R.id.text2, "field 'textView2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleItemViewHolder target = this.target;
    // Set to null by the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView1 = null;
    target.textView2 = null;
  }
}
