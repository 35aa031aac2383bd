/*
 * Draws a gauge made of a ring of white dashes, an inner arc coloured by Plume AQI bands up to a
 * maximum, and a thick cursor arc from the start of the ring to the current value. Angles run
 * clockwise in radians from `MIN_ANGLE` to `MAX_ANGLE`. The last seven dash steps are kept for
 * values above the maximum. `onMeasure` sizes the view from its height at a fixed 256:238 ratio,
 * and `onSizeChanged` turns width-relative fractions into radii, rectangles and stroke widths. A
 * full-size child `CursorView` reuses that shared geometry, so changing the value redraws only the
 * cursor.
 */
package com.fenrolia.air.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.fenrolia.air.R;
import com.fenrolia.air.model.PlumeAQI;
import com.fenrolia.air.utils.Tools;

public class CompassView extends FrameLayout {

    /**
     * Design size in dp. Their ratio sets the width from the height, and the height also sets the
     * minimum height.
     */
    private static final float COMPASS_DESIRED_WIDTH = 256;
    private static final float COMPASS_DESIRED_HEIGHT = 238;

    private static final int NUMBER_OF_DASHES = 84;

    /**
     * Fractions of the view width. At w = 1024 px these give a 72 px dash length, 3.6 px dash
     * width and about 465.9 px ring radius.
     */
    private static final float SCALE_DASH_LENGTH = .0703125f;
    private static final float SCALE_DASH_WIDTH = .003515625f;
    private static final float SCALE_DASH_RADIUS = .455f;

    // Start and end angles of the scale, in radians
    private static float MIN_ANGLE = 2.055f;
    private static float MAX_ANGLE = 7.369f;

    // The last dashes of the scale stand for values above the maximum
    private static final int INFINITE_ARC_NUMBER_OF_DASHES = 7;

    /**
     * Held as `Number` and read with `doubleValue()`. The setters store doubles here.
     */
    private Number mMaxValue = 200;
    private Number mValue = 0;

    /**
     * Derived once in `init` from the constant angles and dash counts.
     */
    private float mTotalAngle;
    private float mInfiniteAngle;
    private float mInfinitePercentageOfTotalAngle;
    private float mArcAngle;

    /**
     * Square around the dash ring. Its centre is the gauge centre for the dashes, and it bounds
     * the cursor arc.
     */
    private RectF mCursorRect;

    private Paint mCursorPaint;
    private Paint mDashPaint;
    private float mDashStartRadius;
    private float mDashEndRadius;

    /**
     * At w = 1024 px the coloured scale is 22 px thick at a 392 px radius.
     */
    private static final float SCALE_LINE_WIDTH = .021484375f;
    private static final float SCALE_LINE_RADIUS = .3828125f;
    private RectF mScaleRect;
    private Paint mScalePaint;

    /**
     * Kept as a separate child so `setValue` repaints only the cursor, not the dashes and scale.
     */
    private CursorView mCursorView;

    private boolean mScaleDisplayEnabled = true;

    public CompassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyleAttr) {
        mCursorPaint = new Paint();
        mCursorPaint.setAntiAlias(true);
        mCursorPaint.setStyle(Paint.Style.STROKE);

        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CompassView, defStyleAttr, 0);
            try {
                // The stroke width read here is replaced in onSizeChanged.
                mCursorPaint.setColor(a.getColor(R.styleable.CompassView_cursorColor, 0));
                mCursorPaint.setStrokeWidth(a.getDimension(R.styleable.CompassView_cursorWidth, 0));
            } finally {
                a.recycle();
            }
        }

        // mTotalAngle = 7.369 - 2.055 = 5.314 rad, mArcAngle = 5.314 / 84 ≈ 0.0633 rad, and
        // mInfiniteAngle = 7 dash steps ≈ 0.443 rad.
        mTotalAngle = MAX_ANGLE - MIN_ANGLE;
        mInfiniteAngle = INFINITE_ARC_NUMBER_OF_DASHES * mTotalAngle / NUMBER_OF_DASHES;
        mInfinitePercentageOfTotalAngle = mInfiniteAngle / mTotalAngle;
        mArcAngle = mTotalAngle / NUMBER_OF_DASHES;

        mScaleRect = new RectF();
        mCursorRect = new RectF();

        mDashPaint = new Paint();
        mDashPaint.setAntiAlias(true);
        mDashPaint.setStyle(Paint.Style.STROKE);
        mDashPaint.setColor(ContextCompat.getColor(getContext(), android.R.color.white));

        mScalePaint = new Paint();
        mScalePaint.setAntiAlias(true);
        mScalePaint.setStyle(Paint.Style.STROKE);

        // The 238 dp design height becomes the minimum height in pixels, which `onMeasure` reads
        // through `getSuggestedMinimumHeight`.
        setMinimumHeight((int) Tools.convertDpToPixel(getContext(), COMPASS_DESIRED_HEIGHT));

        // A layout skips onDraw unless this flag is cleared
        setWillNotDraw(false);

        mCursorView = new CursorView(getContext());
        // The cursor layer covers the whole gauge, and `onMeasure` gives it exactly the parent's
        // size.
        addView(mCursorView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height drives the measurement, and width is derived from it.
        int minh = getPaddingTop() + getPaddingBottom() + getSuggestedMinimumHeight();
        int h = resolveSizeAndState(minh, heightMeasureSpec, 0);

        // If the minimum height does not fit, take the whole available height instead
        if ((h&MEASURED_STATE_TOO_SMALL) == MEASURED_STATE_TOO_SMALL) {
            // Falls back to the full offered height minus padding.
            h = resolveSizeAndState(MeasureSpec.getSize(heightMeasureSpec) - (getPaddingTop() + getPaddingBottom()), heightMeasureSpec, 0);
        }
        // For example, h = 476 px gives w = 476 × 256 / 238 = 512 px.
        final int w = (int) (h * COMPASS_DESIRED_WIDTH / COMPASS_DESIRED_HEIGHT);
        int childWidth = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        int childheight = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        setMeasuredDimension(w, h);

        // Each child is measured to exactly the gauge's own size.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childheight);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both centre coordinates come from the width, and the centre is raised by 1.8 dp.
        int center = w / 2;
        float shiftY = Tools.convertDpToPixel(getContext(), 1.8f);
        int centerX = center;
        float centerY = center - shiftY;

        mCursorRect.set(centerX - (w * SCALE_DASH_RADIUS), centerY - (w * SCALE_DASH_RADIUS),
                centerX + (w * SCALE_DASH_RADIUS), centerY + (w * SCALE_DASH_RADIUS));
        // The cursor stroke is one pixel wider than a dash and is centred on the dash radius, so
        // it covers the dashes fully. At w = 1024 px it is 73 px.
        mCursorPaint.setStrokeWidth((w * SCALE_DASH_LENGTH) + 1);

        float halfDashLength = (w * SCALE_DASH_LENGTH) / 2;
        // Each dash runs from radius minus half its length to radius plus half, for example about
        // 429.9 to 501.9 px at w = 1024.
        mDashStartRadius = (w * SCALE_DASH_RADIUS) - halfDashLength;
        mDashEndRadius = (w * SCALE_DASH_RADIUS) + halfDashLength;
        mDashPaint.setStrokeWidth(w * SCALE_DASH_WIDTH);

        mScaleRect.set(centerX - (w * SCALE_LINE_RADIUS), centerY - (w * SCALE_LINE_RADIUS),
                centerX + (w * SCALE_LINE_RADIUS), centerY + (w * SCALE_LINE_RADIUS));
        mScalePaint.setStrokeWidth(w * SCALE_LINE_WIDTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // `i` is a float because it shares the declaration with `startAngle`. It runs from 0 to 84
        // inclusive, so 85 dashes are drawn, the first at `MIN_ANGLE` and the last at about
        // `MAX_ANGLE`.
        for (float startAngle = MIN_ANGLE, i = 0; i <= NUMBER_OF_DASHES; i++, startAngle += mArcAngle) {
            // Screen y grows downward, so larger angles move clockwise.
            int startX = (int) (mCursorRect.centerX() + mDashStartRadius * Math.cos(startAngle));
            int startY = (int) (mCursorRect.centerY() + mDashStartRadius * Math.sin(startAngle));
            int stopX = (int) (mCursorRect.centerX() + mDashEndRadius * Math.cos(startAngle));
            int stopY = (int) (mCursorRect.centerY() + mDashEndRadius * Math.sin(startAngle));
            canvas.drawLine(startX, startY, stopX, stopY, mDashPaint);
        }

        if (mScaleDisplayEnabled) {
            onDrawScale(canvas);
        }
    }

    private void onDrawScale(Canvas canvas) {
        PlumeAQI[] plumeAQILevels = PlumeAQI.values();
        // Bands start at `LOW`, so enum constants declared before it get no arc.
        int maxAQILevelIndex = PlumeAQI.LOW.ordinal();
        float startAngle = MIN_ANGLE;
        // Each level whose threshold is at or below the maximum gets an arc from the previous end
        // to its scaled angle. That angle lies within the finite part of the sweep, total minus
        // the reserved angle.
        for (; maxAQILevelIndex < plumeAQILevels.length && plumeAQILevels[maxAQILevelIndex].getValue() <= mMaxValue.doubleValue(); maxAQILevelIndex++) {
            PlumeAQI aqiLevel = plumeAQILevels[maxAQILevelIndex];
            // The -0.001f overlap keeps a gap from showing between two segments of the scale
            float endAngle = MIN_ANGLE + Tools.percentOf(aqiLevel.getValue(), mMaxValue.doubleValue()) * (mTotalAngle - mInfiniteAngle);

            mScalePaint.setColor(ContextCompat.getColor(getContext(), aqiLevel.getColorResource()));
            // `drawArc` takes degrees, with the sweep given as end minus start.
            canvas.drawArc(mScaleRect, (float) Math.toDegrees(startAngle), (float) Math.toDegrees(endAngle) - (float) Math.toDegrees(startAngle), false, mScalePaint);
            startAngle = endAngle + -0.001f;
        }

        // After the loop the index points at the first level above the maximum, or past the end,
        // in which case `AIRPOCALYPSE` is used. That level fills up to half a dash step before the
        // middle of the reserved part, about MAX - 0.253 rad.
        PlumeAQI currentLevel = maxAQILevelIndex < plumeAQILevels.length ? plumeAQILevels[maxAQILevelIndex++] : PlumeAQI.AIRPOCALYPSE;
        mScalePaint.setColor(ContextCompat.getColor(getContext(), currentLevel.getColorResource()));
        float endAngle = MAX_ANGLE - (mInfiniteAngle / 2 + mArcAngle / 2);
        canvas.drawArc(mScaleRect, (float) Math.toDegrees(startAngle), (float) Math.toDegrees(endAngle) - (float) Math.toDegrees(startAngle), false, mScalePaint);

        // A gap of one dash step is left, starting about MAX - 0.190 rad, and the next level, or
        // `AIRPOCALYPSE`, colours the rest up to `MAX_ANGLE`.
        startAngle = MAX_ANGLE - (mInfiniteAngle / 2 - mArcAngle / 2);
        currentLevel = maxAQILevelIndex < plumeAQILevels.length ? plumeAQILevels[maxAQILevelIndex++] : PlumeAQI.AIRPOCALYPSE;
        mScalePaint.setColor(ContextCompat.getColor(getContext(), currentLevel.getColorResource()));
        endAngle = MAX_ANGLE;
        canvas.drawArc(mScaleRect, (float) Math.toDegrees(startAngle), (float) Math.toDegrees(endAngle) - (float) Math.toDegrees(startAngle), false, mScalePaint);
    }

    /**
     * The whole view is invalidated because the scale bands depend on the maximum.
     */
    public void setMaxValue(double maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    public double getMaxValue() {
        return mMaxValue.doubleValue();
    }

    /**
     * Only the cursor layer is repainted, since the dashes and scale do not depend on the value.
     */
    public void setValue(double value) {
        mValue = value;
        mCursorView.invalidate();
    }

    public double getValue() {
        return mValue.doubleValue();
    }

    public void setScaleDisplayEnabled(boolean scaleDisplayEnabled) {
        mScaleDisplayEnabled = scaleDisplayEnabled;
        invalidate();
    }

    /**
     * `INVISIBLE` hides the cursor but keeps its layout.
     */
    public void setCursorDisplayEnabled(boolean cursorDisplayEnabled) {
        mCursorView.setVisibility(cursorDisplayEnabled ? VISIBLE : INVISIBLE);
    }

    /**
     * Paints the cursor arc from `MIN_ANGLE` to the value's angle, using the parent's
     * `mCursorRect` and `mCursorPaint`.
     */
    private class CursorView extends View {
        public CursorView(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float endAngle = MIN_ANGLE + currentPercentageAngle();

            canvas.drawArc(mCursorRect, (float)Math.toDegrees(MIN_ANGLE), (float)Math.toDegrees(endAngle) - (float)Math.toDegrees(MIN_ANGLE), false, mCursorPaint);
        }

        /**
         * Values up to the maximum map into the finite part of the sweep. Above the maximum,
         * `Tools.infinitePercentOf` of the reserved angle is added on top.
         */
        private float currentPercentageAngle() {
            double percentageOfMax = ((double) Tools.percentOf(mValue.doubleValue(), mMaxValue.doubleValue()) * (mTotalAngle - mInfiniteAngle));

            if (mValue.doubleValue() > mMaxValue.doubleValue()) {
                percentageOfMax = percentageOfMax + (Tools.infinitePercentOf(mValue.doubleValue(), mMaxValue.doubleValue()) * mInfiniteAngle);
            }
            return (float) percentageOfMax;
        }
    }

}
