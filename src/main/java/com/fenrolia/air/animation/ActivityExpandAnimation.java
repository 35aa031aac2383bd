/*
 * Animates a ViewGroup from the on-screen width and horizontal position of an anchor view to its
 * own width and position. The constructor reads both views' screen positions and widths once, so
 * both must already be laid out. initialize shrinks the view to the anchor's width and hides it
 * and its children until the next frame. applyTransformation then grows the width, slides the
 * translation from the anchor's offset back to zero and fades the children in.
 */
package com.fenrolia.air.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ActivityExpandAnimation extends Animation {

    private ViewGroup mView;
    private float mFromWidth;
    private float mToWidth;
    private float mPositionDelta;

    public ActivityExpandAnimation(View view, View anchor) {
        mView = (ViewGroup) view;

        int[] anchorLocation = new int[2];
        int[] viewLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        mView.getLocationOnScreen(viewLocation);

        // Offset from the view's left edge to the anchor's left edge; an anchor at x=300 and a
        // view at x=100 give 200, so the view starts 200 px to the right.
        mPositionDelta = anchorLocation[0] - viewLocation[0];
        mFromWidth = anchor.getWidth();
        mToWidth = mView.getWidth();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);

        mView.getLayoutParams().width = (int) mFromWidth;
        mView.requestLayout();
        for (int i = 0; i < mView.getChildCount(); i++) {
            mView.getChildAt(i).setAlpha(0.0f);
        }
        mView.setAlpha(0.0f);
        // Posting brings the container back after the width change is queued, while its children
        // stay transparent until applyTransformation raises their alpha.
        mView.post(new Runnable() {
            @Override
            public void run() {
                mView.setAlpha(1.0f);
            }
        });
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {

        float translateTo;
        if (mPositionDelta != 0.0f) {
            float translateD = 0 - mPositionDelta;
            // Moves linearly from the offset to zero; with an offset of 200 at time 0.5 this is
            // 200 + (-200 × 0.5) = 100.
            translateTo = mPositionDelta + translateD * interpolatedTime;
        } else {
            translateTo = mPositionDelta;
        }
        t.getMatrix().setTranslate(translateTo, 0.0f);

        // With a width of 120 growing to 480, time 0.25 gives 120 + 360 × 0.25 = 210.
        mView.getLayoutParams().width = (int) (mFromWidth + (mToWidth - mFromWidth) * interpolatedTime);
        mView.requestLayout();
        for (int i = 0; i < mView.getChildCount(); i++) {
            mView.getChildAt(i).setAlpha(interpolatedTime);
        }
    }
}
