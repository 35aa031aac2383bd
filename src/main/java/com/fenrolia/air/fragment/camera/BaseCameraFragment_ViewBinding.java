/*
 * Connects the views of a BaseCameraFragment layout to the fragment's fields and sends clicks on
 * six buttons to its single onClick method. unbind undoes that connection. The constructor looks
 * up each view in source by id. A required view that is absent, or of another type, makes the
 * lookup throw. Each clickable button is also kept in a field of its own so that unbind can detach
 * its listener later. unbind works once per instance: it clears the fragment's view fields,
 * removes every click listener and drops the held buttons, and any later call throws.
 */
package com.fenrolia.air.fragment.camera;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrolia.air.R;
import com.rd.PageIndicatorView;

public class BaseCameraFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private BaseCameraFragment target;

  /**
   * Each of the six View fields below holds one clickable button between construction and unbind,
   * so its listener can be removed without another lookup.
   */
  private View view7f0a005f;

  private View view7f0a0059;

  private View view7f0a0058;

  private View view7f0a0069;

  private View view7f0a006e;

  private View view7f0a0066;

  @UiThread
  public BaseCameraFragment_ViewBinding(final BaseCameraFragment target, View source) {
    this.target = target;

    View view;
    // The quoted string only names the field in the exception message when the id is not found in
    // source or the view has another type.
    target.mErrorMessageTextView = Utils.findRequiredViewAsType(source, R.id.textErrorMessage, "field 'mErrorMessageTextView'", TextView.class);
    target.mPreviewLayout = Utils.findRequiredViewAsType(source, R.id.layoutPreview, "field 'mPreviewLayout'", ViewGroup.class);
    target.mPreviewImageView = Utils.findRequiredViewAsType(source, R.id.imagePreview, "field 'mPreviewImageView'", ImageView.class);
    target.mFilterViewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerFilter, "field 'mFilterViewPager'", ViewPager.class);
    target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'mPageIndicatorView'", PageIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.buttonGallery, "method 'onClick'");
    view7f0a005f = view;
    // The debouncing listener ignores a click that arrives before its shared enabled flag is reset
    // on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonClear, "method 'onClick'");
    view7f0a0059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonCapture, "method 'onClick'");
    view7f0a0058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonShare, "method 'onClick'");
    view7f0a0069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSwitchCamera, "method 'onClick'");
    view7f0a006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSave, "method 'onClick'");
    view7f0a0066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The same buttons are looked up again to fill two groups, and the order is fixed: capture
    // mode is gallery, capture, switch camera, and edit mode is clear, share, save. CameraFragment
    // enables mCaptureModeButtons[1] and [2] by position. findRequiredView throws rather than
    // returning null, so the null filtering leaves all three entries in each array.
    target.mCaptureModeButtons = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.buttonGallery, "field 'mCaptureModeButtons'"), Utils.findRequiredView(source, R.id.buttonCapture, "field 'mCaptureModeButtons'"), Utils.findRequiredView(source, R.id.buttonSwitchCamera, "field 'mCaptureModeButtons'"));
    target.mEditModeButtons = Utils.arrayFilteringNull(Utils.findRequiredView(source, R.id.buttonClear, "field 'mEditModeButtons'"), Utils.findRequiredView(source, R.id.buttonShare, "field 'mEditModeButtons'"), Utils.findRequiredView(source, R.id.buttonSave, "field 'mEditModeButtons'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCameraFragment target = this.target;
    // The fragment reference is cleared before any view is touched, so a repeated call fails here
    // instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, the fragment no longer refers to views from the layout it was bound
    // to.
    target.mErrorMessageTextView = null;
    target.mPreviewLayout = null;
    target.mPreviewImageView = null;
    target.mFilterViewPager = null;
    target.mPageIndicatorView = null;
    target.mCaptureModeButtons = null;
    target.mEditModeButtons = null;

    // Each anonymous listener captures target, so it is removed from its button as well as
    // dropping the button, which keeps the views from reaching the fragment.
    view7f0a005f.setOnClickListener(null);
    view7f0a005f = null;
    view7f0a0059.setOnClickListener(null);
    view7f0a0059 = null;
    view7f0a0058.setOnClickListener(null);
    view7f0a0058 = null;
    view7f0a0069.setOnClickListener(null);
    view7f0a0069 = null;
    view7f0a006e.setOnClickListener(null);
    view7f0a006e = null;
    view7f0a0066.setOnClickListener(null);
    view7f0a0066 = null;
  }
}
