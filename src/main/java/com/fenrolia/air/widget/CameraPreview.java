/*
 * A SurfaceView for a camera preview that sizes itself to the preview's aspect ratio, zooms up to
 * one step per pinch scale event and focuses on a tapped point. setCamera must be given a non-null
 * camera before pinches or taps arrive, since those paths use mCamera directly.
 * setDisplayOrientation and setIsFocusReady supply the rotation, mirroring and readiness that
 * focusing needs. A tap becomes a 100-unit square in the camera's -1000..1000 area coordinates,
 * written into one reused Camera.Area, and starts auto-focus when FOCUS_MODE_AUTO is supported.
 */
package com.fenrolia.air.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class CameraPreview extends SurfaceView {

  public static final String TAG = CameraPreview.class.getSimpleName();

  /**
   * These are compared with the scale factor truncated to int: a factor below 1 gives ZOOM_OUT,
   * and a factor from 1 up to 2 gives ZOOM_IN.
   */
  private static final int ZOOM_IN = 1;
  private static final int ZOOM_OUT = 0;
  private static final int ZOOM_DELTA = 1;

  /**
   * The focus bounds follow the camera's area coordinate range of -1000..1000 on each axis.
   */
  private static final int FOCUS_SQR_SIZE = 100;
  private static final int FOCUS_MAX_BOUND = 1000;
  private static final int FOCUS_MIN_BOUND = -1000;

  private static final int INVALID_POINTER_ID = -1;

  private Camera mCamera;
  private ScaleGestureDetector mScaleDetector;
  private int mScaleFactor = 1;
  private boolean mIsZoomSupported;
  private int mMaxZoom;

  private boolean mIsFocus;
  private boolean mIsFocusReady;
  private int mDisplayOrientation;
  private boolean mMirror;
  private Camera.Area mFocusArea;
  private ArrayList<Camera.Area> mFocusAreas;
  private int mActivePointerId = INVALID_POINTER_ID;
  private float mLastTouchX;
  private float mLastTouchY;

  public CameraPreview(Context context) {
    super(context);
    init(context);
  }

  public CameraPreview(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public CameraPreview(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    // Weight 1000 is the top of the Camera.Area weight range; setFocusBound changes this same area
    // object in place, and it is passed on as a one-element list.
    mFocusArea = new Camera.Area(new Rect(), 1000);
    mFocusAreas = new ArrayList<>();
    mFocusAreas.add(mFocusArea);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = MeasureSpec.getSize(heightMeasureSpec);
    int width = MeasureSpec.getSize(widthMeasureSpec);

    if (mCamera != null) {
      Camera.Size previewSize = mCamera.getParameters().getPreviewSize();
      double aspect = (double) previewSize.height / (double) previewSize.width;

      // The view grows in one dimension to match the preview's height-to-width ratio, so it may be
      // measured larger than offered. Example: a 1920x1080 preview gives aspect 0.5625. A
      // 1080x1800 view has ratio 0.6, so height becomes 1080 / 0.5625 = 1920. A 1080x2000 view has
      // ratio 0.54, so width becomes 2000 × 0.5625 = 1125.
      if (aspect < (double) width / height) {
        // limited by narrow width; restrict height
        height = (int) (width / aspect);
      } else {
        // limited by short height; restrict width
        width = (int) (height * aspect);
      }
    }

    setMeasuredDimension(width, height);
  }

  public void setCamera(Camera camera) {
    mCamera = camera;

    if (camera != null) {
      Camera.Parameters parameters = camera.getParameters();
      Camera.Size previewSize =  parameters.getPreviewSize();
      Log.i(TAG, "PreviewSize " + previewSize.width + "x" + previewSize.height);
      mIsZoomSupported = parameters.isZoomSupported();
      if (mIsZoomSupported) {
        mMaxZoom = parameters.getMaxZoom();
      }
      // Remeasures now that the preview size is known.
      requestLayout();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Let the ScaleGestureDetector inspect all events.
    mScaleDetector.onTouchEvent(ev);

    final int action = ev.getAction();
    switch (action & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN: {
        // A single finger arms focus for the matching up event.
        mIsFocus = true;
        final float x = ev.getX();
        final float y = ev.getY();

        mLastTouchX = x;
        mLastTouchY = y;
        mActivePointerId = ev.getPointerId(0);
        break;
      }

      case MotionEvent.ACTION_POINTER_DOWN: {
        // cancel focus
        mCamera.cancelAutoFocus();
        mIsFocus = false;
        break;
      }

      case MotionEvent.ACTION_UP: {
        // focus
        if (mIsFocus && mIsFocusReady) {
          Camera.Parameters parameters = mCamera.getParameters();
          handleFocus(parameters);
        }
        mActivePointerId = INVALID_POINTER_ID;
        break;
      }

      case MotionEvent.ACTION_CANCEL: {
        mActivePointerId = INVALID_POINTER_ID;
        break;
      }
    }

    return true;
  }

  private void handleZoom(Camera.Parameters parameters) {
    int zoom = parameters.getZoom();
    // Example: a truncated factor of 1 at zoom 3 with max 10 gives 4, while factor 0 at zoom 0
    // stays 0; any other factor leaves the zoom unchanged, but the parameters are still written.
    if (mScaleFactor == ZOOM_IN && zoom < mMaxZoom) {
      zoom += ZOOM_DELTA;
    } else if (mScaleFactor == ZOOM_OUT && zoom > 0) {
      zoom -= ZOOM_DELTA;
    }
    parameters.setZoom(zoom);
    mCamera.setParameters(parameters);
  }

  private void handleFocus(Camera.Parameters parameters) {
    if (!setFocusBound(mLastTouchX, mLastTouchY)) {
      return;
    }

    List<String> supportedFocusModes = parameters.getSupportedFocusModes();
    // Only FOCUS_MODE_AUTO is used; without it the tap is ignored and the parameters are left
    // alone, and the callback discards the focus result.
    if (supportedFocusModes != null && supportedFocusModes.contains(
        Camera.Parameters.FOCUS_MODE_AUTO)) {
      Log.d(TAG, "" + mFocusAreas.size());
      parameters.setFocusAreas(mFocusAreas);
      parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
      mCamera.setParameters(parameters);
      mCamera.autoFocus(new Camera.AutoFocusCallback() {
        public void onAutoFocus(boolean success, Camera camera) {
        }
      });
    }
  }

  public void setIsFocusReady(boolean b) {
    mIsFocusReady = b;
  }

  public void setDisplayOrientation(int degrees, boolean mirror) {
    mDisplayOrientation = degrees;
    mMirror = mirror;
  }

  /**
   * Maps the touch point from view coordinates, through the display rotation and the front
   * camera's mirror, to the camera's -1000..1000 range, keeps the center far enough from the
   * edges and builds a 100-unit square around it, accepting it only if every edge lies in
   * -1000..1000.
   */
  private boolean setFocusBound(float x, float y) {
    // Example: on a 1000x2000 view with rotation 0 and no mirror, the forward matrix scales by 0.5
    // and 1 and moves the origin to (500, 1000). Inverted, a tap at (500, 1000) maps to (0, 0),
    // and a tap at (0, 0) maps to (-1000, -1000), whose center clamps to -950 and gives the square
    // -1000..-900.
    Matrix matrix = new Matrix();
    matrix.setScale(mMirror ? -1 : 1, 1);
    matrix.postRotate(mDisplayOrientation);
    matrix.postScale(getWidth() / (float) (FOCUS_MAX_BOUND - FOCUS_MIN_BOUND), getHeight() / (float) (FOCUS_MAX_BOUND - FOCUS_MIN_BOUND));
    matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
    // Inverting in place turns the camera-to-view mapping into view-to-camera; invert returns
    // false and leaves the matrix unchanged when it is singular, as with zero width or height.
    matrix.invert(matrix);
    float[] point = { x, y };
    matrix.mapPoints(point);
    int cx = clampFocusCenter(point[0]);
    int cy = clampFocusCenter(point[1]);
    int left = cx - FOCUS_SQR_SIZE / 2;
    int right = cx + FOCUS_SQR_SIZE / 2;
    int top = cy - FOCUS_SQR_SIZE / 2;
    int bottom = cy + FOCUS_SQR_SIZE / 2;
    if (FOCUS_MIN_BOUND <= left && left <= FOCUS_MAX_BOUND
        && FOCUS_MIN_BOUND <= right && right <= FOCUS_MAX_BOUND
        && FOCUS_MIN_BOUND <= top && top <= FOCUS_MAX_BOUND
        && FOCUS_MIN_BOUND <= bottom && bottom <= FOCUS_MAX_BOUND) {
      mFocusArea.rect.set(left, top, right, bottom);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Keeps the center within -950..950, at least half a square from each edge, so the square stays
   * inside the bounds; the result is truncated toward zero.
   */
  private int clampFocusCenter(float v) {
    int half = FOCUS_SQR_SIZE / 2;
    return (int) Math.max(FOCUS_MIN_BOUND + half, Math.min(FOCUS_MAX_BOUND - half, v));
  }

  private class ScaleListener
      extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
      // Each scale event changes the zoom by at most one step, however far the fingers moved, and
      // writes straight to the camera parameters.
      mScaleFactor = (int) detector.getScaleFactor();
      handleZoom(mCamera.getParameters());
      return true;
    }
  }
}
