/*
 * Stand-in for MPAndroidChart's ChartAnimator (the chart library is not served here): the phases
 * that renderers scale their values with, and the Y animation that charts start.
 */
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {

    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseY = 1f;

    /** The listener is told of every animation frame, so the chart can redraw. */
    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    /** Nothing animates along X here, so the whole X range is always shown. */
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return phaseY;
    }

    /** Grows the values from 0 to their full height over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            listener.onAnimationUpdate(animation);
        });
        animator.start();
    }
}
