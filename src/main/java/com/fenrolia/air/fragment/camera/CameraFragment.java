/*
 * Shows a live camera preview inside the base fragment's preview layout and turns one preview
 * frame into a rotated bitmap when a picture is taken. onViewCreated selects camera 0 and adds a
 * CameraPreview surface. When that surface exists, surfaceCreated either asks for the camera
 * permission or starts CameraOpenTask. That task stops the preview on the main thread, releases
 * and reopens the camera in the background, then configures it and starts the preview. takePicture
 * registers a one-shot preview callback; PreviewFrameDecoder decodes the frame off the main
 * thread, and onPictureTaken receives it. surfaceDestroyed cancels any open task and releases the
 * camera.
 */
package com.fenrolia.air.fragment.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrolia.air.R;
import com.fenrolia.air.widget.CameraPreview;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CameraFragment extends BaseCameraFragment implements Camera.PreviewCallback, SurfaceHolder.Callback {

  private static final String TAG = CameraFragment.class.getName();
  /**
   * Matched in onRequestPermissionsResult to recognise the answer to this fragment's camera
   * request.
   */
  private static final int CAMERA_PERMISSION_REQUEST_CODE = 35;

  /**
   * Stays -1 when the device reports no camera; otherwise starts at 0, and switchCamera only moves
   * between 0 and 1.
   */
  private int mCameraId = -1;
  /**
   * Degrees computed by setCameraDisplayOrientation; rotateBitmap reuses it to turn back-camera
   * frames.
   */
  private int mPreviewOrientation = 0;
  private CameraInfo mCameraInfo;
  private Camera mCamera;
  private CameraPreview mCameraPreview;
  /**
   * Null until the first open; switchCamera reads its status to refuse a switch while an open is
   * still running.
   */
  private CameraOpenTask mCameraTask = null;
  /**
   * Makes the permission prompt appear at most once; a later surface creation goes straight to
   * opening, and the open result decides between preview and error.
   */
  private boolean permissionRequested = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // Returning here skips super.onViewCreated and the preview surface entirely, leaving
    // mCameraInfo null.
    if (Camera.getNumberOfCameras() == 0) {
      showCameraError();
      return;
    }

    // Camera 0 is the starting camera, and its info is loaded now so isFrontCamera has a value
    // before any open completes.
    mCameraId = 0;
    mCameraInfo = new CameraInfo();
    Camera.getCameraInfo(mCameraId, mCameraInfo);

    super.onViewCreated(view, savedInstanceState);

    mCameraPreview = new CameraPreview(getContext());
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    layoutParams.gravity = Gravity.CENTER;
    mCameraPreview.setLayoutParams(layoutParams);
    mCameraPreview.getHolder().addCallback(this);
    mCameraPreview.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

    // Index 0 draws the preview first, behind the other children already in mPreviewLayout.
    mPreviewLayout.addView(mCameraPreview, 0);
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    // From API 23 the camera permission is granted at run time, so a first surface without the
    // grant defers opening to onRequestPermissionsResult.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        && !permissionRequested
        && getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(new String[]{ Manifest.permission.CAMERA }, CAMERA_PERMISSION_REQUEST_CODE);
      permissionRequested = true;
    } else {
      mCameraTask = new CameraOpenTask();
      mCameraTask.execute();
    }
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    // cancel(false) lets a running open finish but routes its result to onCancelled, which
    // releases the camera, instead of onPostExecute.
    if (mCameraTask != null) {
      mCameraTask.cancel(false);
    }
    // The preview is stopped before the camera is released, because both steps need the still-open
    // camera.
    stopCameraPreview();
    releaseCamera();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // An interrupted request delivers empty arrays
    if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.length > 0) {
      // Result for camera permission request
      if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        mCameraTask = new CameraOpenTask();
        mCameraTask.execute();
      } else {
        showCameraError();
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    getBaseActivity().setTitle(getString(R.string.title_instaplume));
  }

  @Override
  protected boolean isFrontCamera() {
    return mCameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT;
  }

  @Override
  protected boolean hasSingleCamera() {
    return Camera.getNumberOfCameras() == 1;
  }

  /**
   * Open camera
   */
  private boolean openCamera() {
    // Cleared first so that after a failed open mCamera stays null, which releaseCamera,
    // stopCameraPreview and takePicture all check.
    mCamera = null;
    try {
      mCamera = Camera.open(mCameraId);
      // Info is reloaded because switchCamera may have changed mCameraId since onViewCreated.
      mCameraInfo = new CameraInfo();
      Camera.getCameraInfo(mCameraId, mCameraInfo);
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  private void releaseCamera() {
    if (mCamera != null) {
      mCamera.release();
      mCamera = null;
    }
  }

  private void setupCamera() {
    // camera parameters
    Camera.Parameters camParams = mCamera.getParameters();

    // Continuous picture focus if supported
    if (camParams.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
      camParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
    }

    // Preview Size. Try to find highest resolution
    Camera.Size previewSize = camParams.getPreviewSize();
    // The loop keeps the supported size with the largest width plus height, starting from the
    // current size. For example, 1280x720 (sum 2000) is replaced by 1920x1080 (sum 3000), and a
    // tie keeps the earlier size.
    for (Camera.Size supportedSize : camParams.getSupportedPreviewSizes()) {
      if (supportedSize.width + supportedSize.height > previewSize.height + previewSize.width) {
        previewSize = supportedSize;
      }
    }
    camParams.setPreviewSize(previewSize.width, previewSize.height);
    Log.i(TAG, "PreviewSize " + previewSize.width + "x" + previewSize.height);

    // apply the camera parameters
    mCamera.setParameters(camParams);

    // Runs after setParameters and needs mCameraPreview, since the computed angle is applied to
    // both the camera and the view.
    setCameraDisplayOrientation();
  }

  private void startCameraPreview() {
    // start preview
    try {
      mCameraPreview.setCamera(mCamera);
      mCamera.setPreviewDisplay(mCameraPreview.getHolder());
      mCamera.startPreview();

    } catch (IOException ex) {
      Log.d(TAG, "Error setting camera preview: " + ex.getMessage());
      // setPreviewDisplay throws IOException when the surface cannot be used; the error view
      // replaces the preview.
      showCameraError();
    }
  }

  private void stopCameraPreview() {
    // No-op when no camera is open, so it can run from onPreExecute before the first open.
    if (mCamera != null) {
      mCamera.stopPreview();
      mCameraPreview.setCamera(null);
    }
  }

  @Override
  protected void switchCamera() {
    if (hasSingleCamera()) {
      return ;
    }
    // Blocks a switch before any open has run or while one is still running, so two tasks never
    // race on mCamera.
    if (mCameraTask == null || mCameraTask.getStatus() != AsyncTask.Status.FINISHED) {
      return;
    }
    // Toggles between ids 0 and 1, so 0 becomes 1 and 1 becomes 0.
    mCameraId = (mCameraId + 1) % 2;
    mCameraTask = new CameraOpenTask();
    mCameraTask.execute();
  }

  @Override
  protected void takePicture() {
    if (mCamera != null) {
      // The one-shot callback delivers only the next preview frame, to onPreviewFrame; with no
      // open camera nothing happens.
      mCamera.setOneShotPreviewCallback(this);
    }
  }

  @Override
  public void onPreviewFrame(byte[] data, Camera camera) {
    PreviewFrameDecoder decoder = new PreviewFrameDecoder(data);
    // Parameters are read here, with the frame's camera, so the decoder knows this frame's size
    // and format.
    decoder.parameters = camera.getParameters();
    decoder.execute();
  }

  /**
   * Sets the camera's orientation
   */
  private void setCameraDisplayOrientation() {

    int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
    int degrees = 0;
    switch (rotation) {
      case Surface.ROTATION_0:
        degrees = 0;
        break;
      case Surface.ROTATION_90:
        degrees = 90;
        break;
      case Surface.ROTATION_180:
        degrees = 180;
        break;
      case Surface.ROTATION_270:
        degrees = 270;
        break;
    }

    int result;
    // For the front camera, the sensor angle and the display angle are added and then negated to
    // undo the mirror. For example, sensor 270 and display 90 give (270+90)%360 = 0, then
    // (360-0)%360 = 0. For the back camera, sensor 90 and display 0 give (90-0+360)%360 = 90.
    if (mCameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
      result = (mCameraInfo.orientation + degrees) % 360;
      result = (360 - result) % 360; // compensates mirror
    } else {
      result = (mCameraInfo.orientation - degrees + 360) % 360;
    }

    mPreviewOrientation = result;
    mCamera.setDisplayOrientation(mPreviewOrientation);
    // The preview view is also told whether the camera is mirrored, so it can lay out the frame to
    // match.
    mCameraPreview.setDisplayOrientation(mPreviewOrientation, mCameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT);
  }

  /**
   * Rotate the bitmap regarding the camera preview orientation
   */
  private Bitmap rotateBitmap(Bitmap bitmap) {
    Bitmap tempBitmap = null;
    // Front frames are rotated by a fixed 270 degrees and then mirrored horizontally, since
    // preRotate puts the rotation before the earlier scale. Back frames use mPreviewOrientation.
    if (mCameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
      Matrix matrix = new Matrix();
      matrix.postScale(-1, 1);
      matrix.preRotate(270);
      tempBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    } else {
      Matrix matrix = new Matrix();
      matrix.preRotate(mPreviewOrientation);
      tempBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    // The source bitmap is recycled, so callers must use only the returned bitmap.
    bitmap.recycle();
    return tempBitmap;
  }

  /**
   * Open camera asynchronously, display the corresponding error in case of failure
   */
  private class CameraOpenTask extends AsyncTask<Void, Void, Boolean> {

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      // Runs on the main thread, so the preview stops before doInBackground releases the camera on
      // a worker thread.
      stopCameraPreview(); // Stop current preview screen
    }

    @Override
    protected Boolean doInBackground(Void... params) {
      // The old camera is released first because a camera that is still open cannot be opened
      // again.
      releaseCamera(); // Release current camera
      return openCamera();
    }

    @Override
    protected void onCancelled(Boolean opened) {
      super.onCancelled(opened);
      // Releases whatever doInBackground opened, since onPostExecute is skipped after cancel.
      releaseCamera();
    }

    @Override
    protected void onPostExecute(Boolean opened) {
      super.onPostExecute(opened);

      // Make sure we are still attached to an activity context
      if (!CameraFragment.this.isAdded()) {
        return;
      }

      if (opened) {
        // Clears an error shown before the permission was granted from the system settings.
        mErrorMessageTextView.setVisibility(View.GONE);
        // Positions 1 and 2 are the capture and switch-camera buttons in binding order; they
        // become usable only once a camera is open.
        mCaptureModeButtons[1].setEnabled(true);
        mCaptureModeButtons[2].setEnabled(true);
        setupCamera();
        startCameraPreview();
      } else {
        showCameraError();
      }
    }
  }

  /**
   * Decode the image to Bitmap
   */
  private class PreviewFrameDecoder extends AsyncTask<Void, Void, Bitmap> {

    private byte[] data;
    /**
     * Must be set before execute; doInBackground reads the preview size and format from it.
     */
    private Camera.Parameters parameters;

    PreviewFrameDecoder(byte[] data) {
      this.data = data;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
      int width = parameters.getPreviewSize().width;
      int height = parameters.getPreviewSize().height;
      // YuvImage has no direct bitmap output, so the frame goes through a JPEG at quality 80 and
      // is decoded back into a Bitmap.
      YuvImage yuv = new YuvImage(data, parameters.getPreviewFormat(), width, height, null);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      yuv.compressToJpeg(new Rect(0, 0, width, height), 80, out);
      byte[] bytes = out.toByteArray();
      Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
      // rotateBitmap reads mCameraInfo and mPreviewOrientation at decode time from this worker
      // thread.
      return rotateBitmap(bitmap);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
      super.onPostExecute(bitmap);
      // onPictureTaken runs on the main thread and only for a non-null result.
      if (bitmap != null) {
        onPictureTaken(bitmap);
      }
    }
  }
}
