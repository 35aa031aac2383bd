/*
 * Two-mode camera screen that leaves the camera itself to subclasses. They report the camera's
 * facing and count, switch and capture on request, and pass each picture to onPictureTaken; a
 * gallery pick is decoded and takes the same route. setEditMode swaps the capture and edit button
 * sets, shows or mirrors the preview, and drops the picture on leaving edit mode. Share and save
 * both go through savePicture. It renders the whole preview layout into a new bitmap, inserts a
 * JPEG row in the media store and writes the image there. Share only acts when that returns a uri.
 */
package com.fenrolia.air.fragment.camera;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrolia.air.R;
import com.fenrolia.air.fragment.BaseFragment;
import com.rd.PageIndicatorView;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Camera screen without the camera: capture mode (gallery, capture, switch camera) and edit mode
 * on the taken picture (clear, share, save), with the filters laid over it in a pager. Subclasses
 * open the camera and hand each picture to onPictureTaken().
 */
public abstract class BaseCameraFragment extends BaseFragment {

    /**
     * Matches the gallery request from onClick with its result in onActivityResult.
     */
    private static final int RC_GALLERY = 41;

    /** The filter layouts, one pager page each. */
    private static final int[] FILTER_LAYOUTS = { R.layout.fragment_filter };

    @BindView(R.id.textErrorMessage)
    TextView mErrorMessageTextView;
    @BindView(R.id.layoutPreview)
    ViewGroup mPreviewLayout;
    @BindView(R.id.imagePreview)
    ImageView mPreviewImageView;
    @BindView(R.id.viewPagerFilter)
    ViewPager mFilterViewPager;
    @BindView(R.id.pageIndicator)
    PageIndicatorView mPageIndicatorView;
    /**
     * The order is relied on: index 1 is the capture button and index 2 the switch-camera button,
     * as used by showCameraError and setEditMode.
     */
    @BindViews({ R.id.buttonGallery, R.id.buttonCapture, R.id.buttonSwitchCamera })
    View[] mCaptureModeButtons;
    /**
     * Visible only in edit mode; setEditMode shows these while hiding the capture set, and the
     * reverse.
     */
    @BindViews({ R.id.buttonClear, R.id.buttonShare, R.id.buttonSave })
    View[] mEditModeButtons;

    /**
     * Set only by onPictureTaken and cleared whenever edit mode ends, so savePicture returns null
     * outside edit mode.
     */
    private Bitmap mPicture;

    /**
     * Read each time a picture is shown, to mirror the preview for the front camera.
     */
    protected abstract boolean isFrontCamera();

    /**
     * When true, setEditMode keeps the switch-camera button hidden in capture mode too.
     */
    protected abstract boolean hasSingleCamera();

    protected abstract void switchCamera();

    /**
     * Called by the capture button; the subclass delivers the result through onPictureTaken.
     */
    protected abstract void takePicture();

    /**
     * Bound here, not in onViewCreated: a subclass may report a camera error before it calls
     * super.onViewCreated().
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager's page count and the indicator's count both come from FILTER_LAYOUTS.length,
        // so they stay in step: one layout gives one page and one dot.
        mFilterViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return FilterFragment.newInstance(FILTER_LAYOUTS[position]);
            }

            @Override
            public int getCount() {
                return FILTER_LAYOUTS.length;
            }
        });
        mPageIndicatorView.setCount(FILTER_LAYOUTS.length);
        // Starts in capture mode. This also applies the single-camera rule and clears any picture.
        setEditMode(false);
    }

    @OnClick({ R.id.buttonGallery, R.id.buttonCapture, R.id.buttonSwitchCamera,
            R.id.buttonClear, R.id.buttonShare, R.id.buttonSave })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonGallery:
                // Any image type can be picked. The chosen content uri comes back with RC_GALLERY.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                startActivityForResult(intent, RC_GALLERY);
                break;
            case R.id.buttonCapture:
                takePicture();
                break;
            case R.id.buttonSwitchCamera:
                switchCamera();
                break;
            case R.id.buttonClear:
                setEditMode(false);
                break;
            case R.id.buttonShare:
                // A picture is shared only after it has been saved to the gallery, so the shared
                // uri is the new gallery entry. If saving fails, no chooser opens.
                Uri uri = savePicture();
                if (uri != null) {
                    Intent share = new Intent(Intent.ACTION_SEND)
                            .setType("image/jpeg")
                            .putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(share, getString(R.string.share_intent)));
                }
                break;
            case R.id.buttonSave:
                // The returned uri is not needed here; a failed save has no visible effect.
                savePicture();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled picks and missing data are ignored.
        if (requestCode == RC_GALLERY && resultCode == android.app.Activity.RESULT_OK && data != null) {
            try {
                // Decodes the picked image into a full bitmap. It then follows the same path as a
                // camera shot, so the front-camera mirror rule applies to it too.
                onPictureTaken(MediaStore.Images.Media.getBitmap(
                        requireContext().getContentResolver(), data.getData()));
            } catch (IOException e) {
                // A picture that cannot be read is reported as a camera error, which leaves the
                // gallery button usable.
                showCameraError();
            }
        }
    }

    /** Shows the picture under the filters and switches to edit mode. */
    protected void onPictureTaken(Bitmap bitmap) {
        // Kept so that savePicture knows a picture is present; it renders from the layout, not
        // from this bitmap.
        mPicture = bitmap;
        mPreviewImageView.setImageBitmap(bitmap);
        setEditMode(true);
    }

    /** The camera could not be opened: only the message and the gallery stay. */
    protected void showCameraError() {
        mErrorMessageTextView.setVisibility(View.VISIBLE);
        // Disables capture (index 1) and switch camera (index 2) but leaves the gallery button at
        // index 0 working.
        mCaptureModeButtons[1].setEnabled(false);
        mCaptureModeButtons[2].setEnabled(false);
    }

    private void setEditMode(boolean editMode) {
        for (View button : mCaptureModeButtons) {
            button.setVisibility(editMode ? View.GONE : View.VISIBLE);
        }
        for (View button : mEditModeButtons) {
            button.setVisibility(editMode ? View.VISIBLE : View.GONE);
        }
        // Must come after the loop, which has just made the switch button visible in capture mode.
        // In edit mode it is already gone.
        if (hasSingleCamera()) {
            mCaptureModeButtons[2].setVisibility(View.GONE);
        }
        mPreviewImageView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // A scaleX of -1 flips the preview horizontally for front-camera pictures. Since
        // savePicture draws the layout, the saved image keeps the flip; leaving edit mode resets
        // the scale to 1.
        mPreviewImageView.setScaleX(editMode && isFrontCamera() ? -1 : 1);
        // On leaving edit mode, the bitmap reference and the displayed image are both dropped, so
        // share and save do nothing until a new picture arrives.
        if (!editMode) {
            mPicture = null;
            mPreviewImageView.setImageDrawable(null);
        }
    }

    /** Draws the picture with the current filter into the gallery; null if it could not. */
    private Uri savePicture() {
        if (mPicture == null) {
            return null;
        }
        // The output has the on-screen size of the preview layout, not the picture's size: a
        // 4000x3000 photo shown in a 1080x1440 layout is saved at 1080x1440.
        Bitmap bitmap = Bitmap.createBitmap(mPreviewLayout.getWidth(), mPreviewLayout.getHeight(), Bitmap.Config.ARGB_8888);
        // Renders everything drawn inside mPreviewLayout, including the preview's mirroring, into
        // the new bitmap.
        mPreviewLayout.draw(new Canvas(bitmap));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Creates a media store row with only the MIME type set and returns its uri for writing.
        // Null means no row was created.
        Uri uri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        // try-with-resources closes the stream on both success and failure.
        try (OutputStream out = requireContext().getContentResolver().openOutputStream(uri)) {
            // Writes the pixels as a JPEG at quality 90 on a 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return uri;
        } catch (IOException e) {
            return null;
        }
    }
}
