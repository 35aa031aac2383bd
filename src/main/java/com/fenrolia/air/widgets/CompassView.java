/*
 * Draws a 270-degree dial: a faint full-length track, then, once a plume index is set, a coloured
 * arc over it whose length is the index's share of the scale. The arc's colour is looked up from
 * the index's air state. A setter call stores the number and invalidates, and onDraw reads it on
 * the next frame.
 */
package com.fenrolia.air.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fenrolia.air.models.PlumeIndex;
import com.fenrolia.air.utils.Tools;

/**
 * The plume compass: a dial whose arc runs as far as the plume index's share of the scale
 * (PlumeIndex.getPercentageFromPlumeIndex), in the colour of the index's air state.
 */
public class CompassView extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so 135 is the lower left.
     */
    private static final float START_ANGLE = 135;
    /**
     * From 135 the dial sweeps 270 degrees to 45, the lower right, leaving a 90-degree gap at the
     * bottom.
     */
    private static final float SWEEP_ANGLE = 270;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private Number mPlumeIndex = null;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(Tools.convertDpToPixel(getContext(), 8));
    }

    /**
     * Null leaves the dial empty.
     */
    public void setPlumeIndex(Number plumeIndex) {
        mPlumeIndex = plumeIndex;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The square is inset by the full stroke width so the 8dp stroke and its round caps stay
        // inside the view.
        float inset = mPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        mRect.set(inset, inset, size - inset, size - inset);
        // Centres the square in a non-square view: for a 300x200 view, size is 200 and the square
        // shifts 50 pixels right.
        mRect.offset((getWidth() - size) / 2, (getHeight() - size) / 2);

        // The track is white at alpha 64 of 255.
        mPaint.setColor(Color.argb(64, 255, 255, 255));
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mPaint);

        if (mPlumeIndex != null) {
            float pi = mPlumeIndex.floatValue();
            mPaint.setColor(getResources().getColor(
                    PlumeIndex.sAirStateColors[PlumeIndex.getAirStateFrom(pi)]));
            // The sweep is scaled by the percentage, so 0.5 would end the arc at 270 degrees, the
            // top of the dial.
            canvas.drawArc(mRect, START_ANGLE,
                    SWEEP_ANGLE * PlumeIndex.getPercentageFromPlumeIndex(pi), false, mPaint);
        }
    }
}
