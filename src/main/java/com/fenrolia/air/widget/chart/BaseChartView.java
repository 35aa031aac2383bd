/*
 * Draws a time-series chart from an Adapter over its displayed time range: day or month grid lines
 * with labels, a filled band between upper and lower average values, and a smoothed curve of
 * values. setAdapter copies the scale, value range and time range and sets the minimum width, and
 * onSizeChanged then fixes the drawing rectangle and the pixels-per-second factor that getX, getY
 * and getTimestamp rely on. Each onDraw walks the range with a previous/current/next data window
 * (mDataPoint) and a four-point cubic window (mCubicPoint). Both windows are shared by the curve
 * and envelope passes and are re-seeded at the start of each pass. Curve segments before mNowDate
 * are stroked solid and later ones dashed. When an activity and sensibility are set, the curve
 * also gets a wider colored stroke whose color changes at the activity step values.
 */
package com.fenrolia.air.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.fenrolia.air.R;
import com.fenrolia.air.helper.ActivityHelper;
import com.fenrolia.air.model.Activity;
import com.fenrolia.air.model.ActivityState;
import com.fenrolia.air.model.Sensibility;
import com.fenrolia.air.utils.Date;
import com.fenrolia.air.utils.MathUtils;
import com.fenrolia.air.utils.Tools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Draws nothing until setAdapter has been called, because onDraw returns early while mAdapter is
 * null.
 */
class BaseChartView extends View {
    // Constants
    private static final boolean DEBUG = false;

    /**
     * Smallest span allowed between mMaxValue and mMinValue. A narrower adapter range is widened
     * by half of this on each side, so a nearly flat series is not stretched over the full height.
     */
    private static final float MIN_DIFF_MAX_MIN = 40f;

    /**
     * Indexes into mPaths. The curve and the envelope each build their own path, so one can be
     * reset or drawn without touching the other.
     */
    private static final int TYPE_CURB = 0;
    private static final int TYPE_ENVELOPE = 1;

    /**
     * Indexes into mPaints, all filled in the constructor. draw() picks the paint by this index,
     * and setPlainColor recolors only the STYLE_PLAIN_COLORED entry.
     */
    private static final int STYLE_PLAIN = 0;
    private static final int STYLE_PLAIN_COLORED = 1;
    private static final int STYLE_PLAIN_ALPHA = 2;
    private static final int STYLE_DASH = 3;
    private static final int STYLE_DASH_ALPHA = 4;
    private static final int STYLE_ENVELOPE = 5;
    private static final int STYLE_TEXT = 6;

    protected Adapter mAdapter; // Contains the data source for this view

    private boolean mIsRtl = false; // True if the view is RTL, to change the drawing order

    private long mTimeInterval; // Interval in seconds computed from the adapter's scale
    private float mLengthInterval; // Length in pixels computed from the adapter's scale

    private float mMaxValue; // Maximum value computed from the adapter's min and max. Incremented in case of two little difference
    private float mMinValue; // Minimum value computed from the adapter's min and max. Decremented in case of two little difference

    private long mTimestampStart; // Timestamp in seconds from first visible data point
    private long mTimestampEnd; // Timestamp in seconds from last visible data point

    private float mMultiX; // Value representing pixels per second for one point

    @NonNull private RectF mRect; // RectF max coordinates of the view

    private int mEnvelopePointsInterval; // Interval between two envelope points in number of time intervals

    @NonNull private Path[] mPaths; // Array of path to draw curb and envelope
    @NonNull private Paint[] mPaints; // Array of paint for curb styles and envelope

    private Date mNowDate; // Current date and time, used to locate the current point in the curb
    @NonNull private DataPoint mDataPoint; // Current, previous and next data points, used to draw curb

    @NonNull private CubicPoint mCubicPoint; // Current points and data values, used to draw curb and envelope
    @NonNull private PointF mPoint; // Point used as temp point, used to draw curb and envelope

    @NonNull private Calendar mCalendar; // Calendar used to manage time zones and time values of dates

    /*
     * Public methods
     */

    public BaseChartView(@NonNull Context context, @NonNull Attributes attributes) {
        super(context);

        this.mIsRtl = false;

        this.mRect = new RectF();

        // The envelope is sampled at this many curve intervals, so the band is coarser and
        // smoother than the curve. Both onDrawEnvelope and closeEnvelope multiply mTimeInterval by
        // it.
        this.mEnvelopePointsInterval = 4;

        this.mPaths = new Path[2];
        this.mPaints = new Paint[7];

        this.mDataPoint = new DataPoint();

        this.mCubicPoint = new CubicPoint();
        this.mPoint = new PointF();

        this.mCalendar = Calendar.getInstance();

        // Every paint is built here once from the attributes. In the drawing code only the colored
        // paint changes, and only its color.
        Paint paintContour = new Paint();
        paintContour.setAntiAlias(true);
        paintContour.setColor(attributes.curbColor);
        paintContour.setStrokeWidth(attributes.curbWidth);
        paintContour.setStyle(Paint.Style.STROKE);
        this.mPaints[STYLE_PLAIN] = paintContour;

        Paint paintPlainColored = new Paint();
        paintPlainColored.setAntiAlias(true);
        // Wider than the plain curve stroke. The colored pass is always drawn just before the
        // plain or dashed stroke, so it shows as a colored border around it.
        paintPlainColored.setStrokeWidth(attributes.curbWidth * 1.5f);
        paintPlainColored.setStyle(Paint.Style.STROKE);
        this.mPaints[STYLE_PLAIN_COLORED] = paintPlainColored;

        Paint paintScale = new Paint();
        paintScale.setAntiAlias(false);
        paintScale.setStrokeWidth(Tools.convertDpToPixel(getContext(), 1));
        paintScale.setStyle(Paint.Style.STROKE);
        paintScale.setColor(Color.argb(150, 225, 225, 225));
        this.mPaints[STYLE_PLAIN_ALPHA] = paintScale;

        Paint paintDotted = new Paint();
        paintDotted.setAntiAlias(true);
        paintDotted.setStyle(Paint.Style.STROKE);
        paintDotted.setStrokeWidth(attributes.curbWidth / 2f);
        paintDotted.setColor(attributes.curbColor);
        paintDotted.setAlpha(102);
        paintDotted.setStrokeJoin(Paint.Join.ROUND);
        // The dash pattern alternates dashCurbLength on and dashCurbInterval off. The STYLE_DASH
        // paint below uses half that on-length at full curve width.
        paintDotted.setPathEffect(new DashPathEffect(new float[] {attributes.dashCurbLength, attributes.dashCurbInterval}, 0));
        this.mPaints[STYLE_DASH_ALPHA] = paintDotted;

        Paint paintDash = new Paint();
        paintDash.setAntiAlias(true);
        paintDash.setStyle(Paint.Style.STROKE);
        paintDash.setStrokeWidth(attributes.curbWidth);
        paintDash.setColor(attributes.curbColor);
        paintDash.setStrokeJoin(Paint.Join.ROUND);
        paintDash.setPathEffect(new DashPathEffect(new float[] {attributes.dashCurbLength / 2f, attributes.dashCurbInterval}, 0));
        this.mPaints[STYLE_DASH] = paintDash;

        Paint paintColorEnvelope = new Paint();
        paintColorEnvelope.setAntiAlias(true);
        paintColorEnvelope.setColor(attributes.envelopeColor);
        paintColorEnvelope.setStyle(Paint.Style.FILL);
        this.mPaints[STYLE_ENVELOPE] = paintColorEnvelope;

        Paint paintText = new Paint();
        paintText.setAntiAlias(true);
        paintText.setColor(Color.argb(230, 225, 225, 225));
        paintText.setStyle(Paint.Style.FILL);
        paintText.setTypeface(ResourcesCompat.getFont(context, R.font.raleway_regular));
        paintText.setTextSize(Tools.convertSpToPixel(getContext(), 14));
        paintText.setTextAlign(Paint.Align.LEFT);
        this.mPaints[STYLE_TEXT] = paintText;

        // The paths are created once and reused. reset() clears one and starts a new contour
        // before each new segment run.
        this.mPaths[TYPE_CURB] = new Path();
        this.mPaths[TYPE_ENVELOPE] = new Path();
    }

    /**
     * Can run before layout. At that point mRect is still empty, so the mMultiX computed here is
     * provisional and onSizeChanged recomputes it once the size is known.
     */
    void setAdapter(Adapter adapter) {
        this.mAdapter = adapter;

        // The time interval stays in seconds, while the length interval is converted from dp to
        // pixels. One interval therefore spans mLengthInterval pixels.
        this.mTimeInterval = this.mAdapter.getScale().getTimeInterval();
        this.mLengthInterval = Tools.convertDpToPixel(getContext(), this.mAdapter.getScale().getLengthInterval());

        this.mMinValue = this.mAdapter.getMinimumValue();
        this.mMaxValue = this.mAdapter.getMaximumValue();

        // Example: with min 10 and max 30 the span is 20, which is under 40. Max becomes 50 and
        // min becomes -10, and min is then clamped to 0.
        if (this.mMaxValue - this.mMinValue < MIN_DIFF_MAX_MIN) {
            this.mMaxValue = this.mMaxValue + (MIN_DIFF_MAX_MIN / 2);
            this.mMinValue = this.mMinValue - (MIN_DIFF_MAX_MIN / 2);
            //noinspection ConstantConditions
            if (this.mMinValue < 0) {
                this.mMinValue = 0;
            }
        }

        this.mTimestampStart = this.mAdapter.getDisplayedStartTime();
        this.mTimestampEnd = this.mAdapter.getDisplayedEndTime();

        this.mMultiX = this.mRect.width() / (this.mTimestampEnd - this.mTimestampStart);

        this.mNowDate = new Date();

        // Minimum width equals the number of intervals in the range times the pixel length of one.
        // For a 604800 s range at 3600 s per interval that is 168 lengths. onMeasure reads it back
        // through getSuggestedMinimumWidth.
        setMinimumWidth((int) (((float) (this.mTimestampEnd - this.mTimestampStart) / this.mTimeInterval) * this.mLengthInterval));
    }

    /**
     * These setters store their input on the shared data window, where hasActivityCurb and
     * getActivitySteps read it. invalidate schedules a redraw.
     */
    void setActivity(@NonNull Activity activity) {
        this.mDataPoint.activity = activity;

        invalidate();
    }

    void setSensibility(@NonNull Sensibility sensibility) {
        this.mDataPoint.sensibility = sensibility;

        invalidate();
    }

    /**
     * May be passed null. getActivitySteps unboxes it, though, so it has to hold a value whenever
     * an activity and a sensibility are both set.
     */
    void setAqiAverage(Float aqiAverage) {
        this.mDataPoint.aqiAverage = aqiAverage;

        invalidate();
    }

    /**
     * Only changes where onDrawLegend finds midnight and month starts. The timestamps themselves
     * are zone-independent seconds.
     */
    void setTimeZone(@NonNull TimeZone timeZone) {
        this.mCalendar.setTimeZone(timeZone);

        invalidate();
    }

    /*
     * Overrided methods
     */

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is at least the minimum set by setAdapter, resolved against the parent's spec.
        // The height simply takes the size offered by the spec.
        setMeasuredDimension(
            resolveSizeAndState(getSuggestedMinimumWidth(), widthMeasureSpec, 0),
            resolveSizeAndState(MeasureSpec.getSize(heightMeasureSpec), heightMeasureSpec, 0)
        );
    }

    @Override protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        int drawingHeight = height - (getPaddingBottom() + getPaddingTop());

        // The rectangle spans the full width but excludes the top and bottom padding, so getY maps
        // values only into the padded area.
        this.mRect.set(0, getPaddingTop(), width, getPaddingTop() + drawingHeight);

        // Recomputed here because the width is only known now. getX and getTimestamp both divide
        // or multiply by it.
        this.mMultiX = this.mRect.width() / (this.mTimestampEnd - this.mTimestampStart);

        // Layout direction is only queried on API 17 and later. On earlier versions mIsRtl stays
        // false and the chart is drawn left to right.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            this.mIsRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        }
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (this.mAdapter == null) {
            return;
        }

        logDebug("onDraw() - range: [" + this.mTimestampStart + ", " + this.mTimestampEnd + "]");

        // The order sets the stacking: grid and labels at the back, then the filled band, then the
        // curve on top.
        onDrawLegend(canvas);
        onDrawEnvelope(canvas);
        onDrawCurb(canvas);
    }

    /*
     * Private methods
     */

    private void onDrawLegend(Canvas canvas) {
        // One dp, used as the unit for the line insets and the text offsets below.
        float pad = Tools.convertDpToPixel(getContext(), 1);
        boolean isMonth = this.mTimeInterval >= Scale.MONTH.getTimeInterval();

        // Seconds are converted to milliseconds and truncated to midnight in mCalendar's time
        // zone. The first grid line therefore sits at or before the range start, and in a
        // left-to-right layout it can fall before x 0.
        this.mCalendar.setTimeInMillis(this.mTimestampStart * 1000);
        this.mCalendar.set(Calendar.SECOND, 0);
        this.mCalendar.set(Calendar.MINUTE, 0);
        this.mCalendar.set(Calendar.HOUR_OF_DAY, 0);

        // On month-or-coarser scales the line also snaps to the first day of the month, so each
        // line marks a month boundary.
        if (isMonth) {
            this.mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        }

        // Each pass adds one day or one month, so the loop ends at the last boundary before the
        // range end.
        while (this.mCalendar.getTimeInMillis() < this.mTimestampEnd * 1000) {
            this.mPoint.x = getX(this.mCalendar.getTimeInMillis() / 1000);

            // The vertical grid line runs from one pad above the canvas bottom to one pad below
            // its top.
            canvas.drawLine(this.mPoint.x, canvas.getHeight() - pad, this.mPoint.x, pad, this.mPaints[STYLE_PLAIN_ALPHA]);

            // The label is the full month name on month scales and the short weekday name
            // otherwise, both in the default locale.
            String text = this.mCalendar.getDisplayName(isMonth ? Calendar.MONTH : Calendar.DAY_OF_WEEK, isMonth ? Calendar.LONG : Calendar.SHORT, Locale.getDefault());
            float textX = this.mPoint.x + 4 * pad;
            float textY = 15 * pad;

            canvas.drawText(text, textX, textY, this.mPaints[STYLE_TEXT]);

            logDebug(String.format(Locale.getDefault(), "drawText() - timestamp: %d text: %s canvas: [%d, %d] point: [%f, %f]",
                this.mCalendar.getTimeInMillis() / 1000, text, canvas.getWidth(), canvas.getHeight(), this.mPoint.x, textY));

            this.mCalendar.add(isMonth ? Calendar.MONTH : Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void onDrawCurb(Canvas canvas) {
        // Seeds the window one interval before the range start. With start 0 and interval 3600,
        // the first advance below gives previous -3600, current 0 and next 3600.
        this.mDataPoint.current.set(this.mTimestampStart - this.mTimeInterval, this.mAdapter.getValue(this.mTimestampStart - this.mTimeInterval));
        this.mDataPoint.next.set(this.mTimestampStart, this.mAdapter.getValue(this.mTimestampStart));

        // Skips leading gaps by advancing until current has a value or passes the range end. If
        // the values at 0 and 3600 are null and 7200 has one, the loop stops with current at 7200.
        do {
            this.mDataPoint.next(this.mDataPoint.next.timestamp + this.mTimeInterval, this.mAdapter.getValue(this.mDataPoint.next.timestamp + this.mTimeInterval));
        } while (this.mDataPoint.current.timestamp <= this.mTimestampEnd && this.mDataPoint.current.value == null);

        // Every value up to the range end is null, so no curve is drawn.
        if (this.mDataPoint.current.value == null) {
            return;
        }

        // The start point is one interval left of the range start when the first value falls on
        // it, and the range start otherwise, at the first value's height. onDrawCurbPoint restarts
        // the path at the current point when previous has no value.
        this.mPoint.set(
            getX(
                (this.mDataPoint.current.timestamp == this.mTimestampStart)
                    ? this.mDataPoint.previous.timestamp
                    : this.mTimestampStart),
            getY(this.mDataPoint.current.value)
        );
        reset(TYPE_CURB, this.mPoint);

        Float previousPreviousValue = this.mAdapter.getValue(this.mDataPoint.previous.timestamp - this.mTimeInterval);
        // Fills the cubic window with the times previous minus one interval, previous, current and
        // next. Any missing value falls back to the first value's height, so no control point has
        // an undefined y.
        this.mCubicPoint.set(
            0,
            getX(this.mDataPoint.previous.timestamp - this.mTimeInterval),
            (previousPreviousValue != null) ? getY(previousPreviousValue) : this.mPoint.y
        );
        this.mCubicPoint.set(
            1,
            getX(this.mDataPoint.previous.timestamp),
            (this.mDataPoint.previous.value != null) ? getY(this.mDataPoint.previous.value) : this.mPoint.y
        );
        this.mCubicPoint.set(2, getX(this.mDataPoint.current.timestamp), this.mPoint.y);
        this.mCubicPoint.set(
            3,
            getX(this.mDataPoint.next.timestamp),
            (this.mDataPoint.next.value != null) ? getY(this.mDataPoint.next.value) : this.mPoint.y
        );

        do {
            onDrawCurbPoint(canvas);

            logDebug("onDrawCurbPoint() - timestamp: " + this.mDataPoint.current.timestamp + " value: " + this.mDataPoint.current.value + " point: " + this.mCubicPoint.getPoint());

            this.mDataPoint.next(
                this.mDataPoint.next.timestamp + this.mTimeInterval,
                this.mAdapter.getValue(this.mDataPoint.next.timestamp + this.mTimeInterval)
            );

            // Slides the cubic window along with the data window. A missing next value repeats the
            // last y instead of leaving the window without a point.
            this.mCubicPoint.push(
                getX(this.mDataPoint.next.timestamp),
                (this.mDataPoint.next.value != null) ? getY(this.mDataPoint.next.value) : this.mCubicPoint.get(3).y
            );
        } while (this.mDataPoint.previous.timestamp <= this.mTimestampEnd);

        // Strokes whatever path is still open after the loop ends. The colored pass uses
        // previous's activity state, and the style is solid or dashed depending on whether
        // previous lies before now.
        if (this.mDataPoint.previous.value != null) {
            if (hasActivityCurb()) {
                setPlainColor(this.mDataPoint.previous.activityState.getColorResource());
                draw(TYPE_CURB, STYLE_PLAIN_COLORED, canvas);
            }
            draw(
                TYPE_CURB,
                (this.mDataPoint.previous.timestamp < this.mNowDate.getTimestamp()) ? STYLE_PLAIN : STYLE_DASH,
                canvas
            );
        }
    }

    /**
     * Handles one step from previous to current by extending, splitting, stroking or restarting
     * the open path, according to which of the two have values. onDrawCurb calls it once for each
     * window position.
     */
    private void onDrawCurbPoint(Canvas canvas) {
        if (this.mDataPoint.previous.value != null && this.mDataPoint.current.value != null) {
            // Draw splited curb between plain and dash part
            if (this.mDataPoint.previous.timestamp < this.mNowDate.getTimestamp()
                    && this.mDataPoint.current.timestamp >= this.mNowDate.getTimestamp()) {

                // Moves previous to the current time, so the solid part ends exactly at now. If
                // the adapter has no value at now, that point takes the current value's height.
                this.mDataPoint.previous.set(this.mNowDate.getTimestamp(), this.mAdapter.getValue(this.mNowDate.getTimestamp()));

                // Saves the fourth cubic point before the now point is inserted. It is pushed back
                // after the split, so the following steps still curve toward the real next point.
                this.mPoint.set(this.mCubicPoint.get(3));

                this.mCubicPoint.insert(
                    2,
                    getX(this.mDataPoint.previous.timestamp),
                    (this.mDataPoint.previous.value != null) ? getY(this.mDataPoint.previous.value) : getY(this.mDataPoint.current.value)
                );

                // Completes and strokes the past part, then starts a fresh path at the now point.
                // The rest of this step is added just below and is later stroked dashed, since
                // previous is then no longer before now.
                addCubicTo(TYPE_CURB, this.mCubicPoint);

                logDebug("onDrawCurbPoint() - timestamp: " + this.mNowDate.getTimestamp() + " value: " + this.mDataPoint.previous.value + " point: " + this.mCubicPoint.getPoint());

                if (hasActivityCurb()) {
                    setPlainColor(this.mDataPoint.previous.activityState.getColorResource());
                    draw(TYPE_CURB, STYLE_PLAIN_COLORED, canvas);
                }
                draw(TYPE_CURB, STYLE_PLAIN, canvas);

                reset(TYPE_CURB, this.mCubicPoint.getPoint());
                this.mCubicPoint.push(this.mPoint.x, this.mPoint.y);
            }
            else if (hasActivityCurb() && this.mDataPoint.previous.activityState != this.mDataPoint.current.activityState) {
                // Thresholds are searched only when the activity state changes across the step. A
                // true result means the segment was already added and stroked, and skipping
                // addCubicTo avoids adding it a second time.
                if (onDrawActivityCurbPoint(canvas)) {
                    return;
                }
            }

            addCubicTo(TYPE_CURB, this.mCubicPoint);
        }
        // Draw the curb ending at the last point.
        else if (this.mDataPoint.previous.value != null) {
            if (hasActivityCurb()) {
                // The colored pass is drawn before the plain or dashed stroke, so the plain stroke
                // stays on top of it.
                setPlainColor(this.mDataPoint.previous.activityState.getColorResource());
                draw(TYPE_CURB, STYLE_PLAIN_COLORED, canvas);
            }
            draw(
                TYPE_CURB,
                (this.mDataPoint.previous.timestamp < this.mNowDate.getTimestamp()) ? STYLE_PLAIN : STYLE_DASH,
                canvas
            );
        }
        // Begin a new curb at the current point.
        else if (this.mDataPoint.current.value != null) {
            reset(TYPE_CURB, this.mCubicPoint.getPoint());
        }
    }

    /**
     * Returns the activity step values that lie between the previous and current values, both
     * bounds included, in the order the curve moves through them. For steps 50, 100, 150 with
     * previous 120 and current 40, it walks backwards and returns 100 then 50.
     */
    private ArrayList<Float> getActivitySteps() {
        ArrayList<Float> activityValues = new ArrayList<>();

        // Unboxes aqiAverage, so setAqiAverage must have supplied a value before an activity curve
        // is drawn.
        int[] steps = ActivityHelper.getSteps(this.mDataPoint.activity, this.mDataPoint.sensibility, this.mDataPoint.aqiAverage.doubleValue());

        int beginIndex = 0;
        int indexStep = 1;
        int endIndex = steps.length;

        // Only a falling step reverses the walk. A flat step keeps the forward order, and then
        // only values equal to both endpoints match.
        if (this.mDataPoint.current.value < this.mDataPoint.previous.value) {
            beginIndex = steps.length - 1;
            indexStep = -1;
            endIndex = -1;
        }

        for (int i = beginIndex ; i != endIndex ; i = i + indexStep) {
            if (
                (steps[i] >= this.mDataPoint.previous.value && steps[i] <= this.mDataPoint.current.value)
                    || (steps[i] <= this.mDataPoint.previous.value && steps[i] >= this.mDataPoint.current.value)
            ) {
                activityValues.add((float) steps[i]);
            }
        }

        return activityValues;
    }

    /**
     * Splits the step from previous to current at each activity value it crosses, and strokes each
     * piece in the activity color of that piece's start. It returns true only when a step value
     * equals the current value, because in that case the whole segment has already been added and
     * stroked.
     */
    private boolean onDrawActivityCurbPoint(Canvas canvas) {
        long timestamp;
        float previousDiff;

        // The original endpoints are kept in locals because mDataPoint.previous is moved to each
        // crossing. Every distance and interpolation is measured from the original previous, which
        // keeps the fractions consistent with the order getActivitySteps returns.
        long timestampFrom = this.mDataPoint.previous.timestamp;
        long timestampTo = this.mDataPoint.current.timestamp;

        float valueFrom = this.mDataPoint.previous.value;
        float valueDiff = Math.abs(this.mDataPoint.current.value - this.mDataPoint.previous.value);

        Float currentValue;
        ActivityState currentActivityState;

        for (float activityValue : getActivitySteps()) {
            currentActivityState = this.mDataPoint.previous.activityState;
            previousDiff = Math.abs(activityValue - valueFrom);
            // The step equals the starting value. The path so far is flushed in the previous color
            // and restarted at the second cubic point, so the color changes right at the segment
            // start.
            if (previousDiff == 0f) {
                setPlainColor(currentActivityState.getColorResource());
                draw(TYPE_CURB, STYLE_PLAIN_COLORED, canvas);
                draw(TYPE_CURB, (timestampFrom < this.mNowDate.getTimestamp()) ? STYLE_PLAIN : STYLE_DASH, canvas);
                reset(TYPE_CURB, this.mCubicPoint.get(1));
            }
            else if (previousDiff == valueDiff) {
                addCubicTo(TYPE_CURB, this.mCubicPoint);

                setPlainColor(currentActivityState.getColorResource());
                draw(TYPE_CURB, STYLE_PLAIN_COLORED, canvas);
                draw(TYPE_CURB, (timestampTo < this.mNowDate.getTimestamp()) ? STYLE_PLAIN : STYLE_DASH, canvas);
                reset(TYPE_CURB, this.mCubicPoint.getPoint());

                return true;
            }
            else if (previousDiff < valueDiff) {
                // Example: previous 120 at time 0, current 40 at time 3600, step 100. previousDiff
                // is 20 and valueDiff is 80, so the fraction is 0.25 and the crossing is placed at
                // time 900.
                timestamp = MathUtils.lerp(timestampFrom, timestampTo, previousDiff / valueDiff);

                // Nudged just past the step in the direction of travel, so the new previous point
                // lies beyond the threshold rather than exactly on it.
                currentValue = (this.mDataPoint.previous.value < this.mDataPoint.current.value)
                    ? activityValue + 1e-05f
                    : activityValue - 1e-05f;

                this.mDataPoint.previous.set(timestamp, currentValue);

                // Same save-and-restore of the fourth cubic point as in the now split in
                // onDrawCurbPoint.
                this.mPoint.set(this.mCubicPoint.get(3));

                this.mCubicPoint.insert(2, getX(timestamp), getY(this.mDataPoint.previous.value));

                addCubicTo(TYPE_CURB, this.mCubicPoint);

                logDebug("onDrawCurbPoint() - timestamp: " + timestamp + " value: " + this.mDataPoint.previous.value + " point: " + this.mCubicPoint.getPoint());

                setPlainColor(currentActivityState.getColorResource());
                draw(TYPE_CURB, STYLE_PLAIN_COLORED, canvas);
                draw(TYPE_CURB, (timestamp < this.mNowDate.getTimestamp()) ? STYLE_PLAIN : STYLE_DASH, canvas);

                reset(TYPE_CURB, this.mCubicPoint.getPoint());
                this.mCubicPoint.push(this.mPoint.x, this.mPoint.y);
            }
        }

        return false;
    }

    /**
     * Traces the upper average values left to right at coarse steps. At the end of each run of
     * values, closeEnvelope traces the lower values back and fills the band. timestamp holds the
     * start of the current run, so closeEnvelope knows where to stop.
     */
    private void onDrawEnvelope(Canvas canvas) {
        // Example: a 3600 s interval gives envelope steps of 14400 s.
        long envelopeInterval = this.mTimeInterval * this.mEnvelopePointsInterval;
        long timestamp = 0;

        // Seeded and advanced like the curve, so the window skips leading null values in the same
        // way.
        this.mDataPoint.current.set(this.mTimestampStart - envelopeInterval, this.mAdapter.getAverageUpperValue(this.mTimestampStart - envelopeInterval));
        this.mDataPoint.next.set(this.mTimestampStart, this.mAdapter.getAverageUpperValue(this.mTimestampStart));

        do {
            this.mDataPoint.next(
                this.mDataPoint.next.timestamp + envelopeInterval,
                this.mAdapter.getAverageUpperValue(this.mDataPoint.next.timestamp + envelopeInterval)
            );
        } while (this.mDataPoint.current.timestamp <= this.mTimestampEnd && this.mDataPoint.current.value == null);

        if (this.mDataPoint.current.value == null) {
            return;
        }

        // The start point of the first run. It is kept when previous also has a value; otherwise
        // the loop below restarts the path at the first available point.
        this.mPoint.set(getX(this.mDataPoint.previous.timestamp), getY(this.mDataPoint.current.value));
        timestamp = this.mDataPoint.previous.timestamp;
        reset(TYPE_ENVELOPE, this.mPoint);

        Float previousValue = this.mAdapter.getAverageUpperValue(this.mDataPoint.previous.timestamp - envelopeInterval);

        this.mCubicPoint.set(
            0,
            getX(this.mDataPoint.previous.timestamp - envelopeInterval),
            (previousValue != null) ? getY(previousValue) : this.mPoint.y
        );
        this.mCubicPoint.set(
            1,
            getX(this.mDataPoint.previous.timestamp),
            (this.mDataPoint.previous.value != null) ? getY(this.mDataPoint.previous.value) : this.mPoint.y
        );
        this.mCubicPoint.set(2, getX(this.mDataPoint.current.timestamp), this.mPoint.y);
        this.mCubicPoint.set(
            3,
            getX(this.mDataPoint.next.timestamp),
            (this.mDataPoint.next.value != null) ? getY(this.mDataPoint.next.value) : this.mPoint.y
        );

        do {
            // Both ends of the step have upper values, so the upper edge is extended.
            if (this.mDataPoint.previous.value != null && this.mDataPoint.current.value != null) {
                addCubicTo(TYPE_ENVELOPE, this.mCubicPoint);
            }
            // Start a new envelope at the first available point.
            else if (this.mDataPoint.current.value != null) {
                // Searches backwards at the fine curve interval, from one interval before current
                // down to just after previous. It stops at the first time that has a value.
                // Example: previous 0, current 14400, interval 3600 checks 10800, then 7200, then
                // 3600.
                for (long t = this.mDataPoint.current.timestamp - this.mTimeInterval ; t > this.mDataPoint.previous.timestamp ; t -= this.mTimeInterval) {
                    previousValue = this.mAdapter.getAverageUpperValue(t);

                    if (previousValue == null) {
                        continue;
                    }

                    this.mDataPoint.current.set(t, previousValue);
                    this.mCubicPoint.set(2, getX(t), getY(this.mDataPoint.current.value));

                    break;
                }

                // Records where this run begins. closeEnvelope later traces the lower edge back to
                // this time.
                timestamp = this.mDataPoint.current.timestamp;
                reset(TYPE_ENVELOPE, this.mCubicPoint.getPoint());
            }
            // Draw envelope to end point and close envelope drawing from begin point.
            else if (this.mDataPoint.previous.value != null) {
                // The same backward fine search, here extending the upper edge to a value found
                // inside the gap. current's value is then cleared, so the window still reads as a
                // run that has ended.
                for (long t = this.mDataPoint.current.timestamp - this.mTimeInterval ; t > this.mDataPoint.previous.timestamp ; t -= this.mTimeInterval) {
                    previousValue = this.mAdapter.getAverageUpperValue(t);

                    if (previousValue == null) {
                        continue;
                    }

                    this.mDataPoint.current.set(t, previousValue);
                    this.mCubicPoint.set(2, getX(t), getY(this.mDataPoint.current.value));
                    addCubicTo(TYPE_ENVELOPE, this.mCubicPoint);

                    this.mDataPoint.current.value = null;

                    break;
                }

                // If the search found a value, the lower edge starts at that time. Otherwise it
                // starts at previous, with current as the next neighbour.
                if (previousValue != null) {
                    closeEnvelope(canvas, timestamp, this.mDataPoint.current.timestamp, this.mDataPoint.next.timestamp);
                }
                // Next data point has not value
                else {
                    closeEnvelope(canvas, timestamp, this.mDataPoint.previous.timestamp, this.mDataPoint.current.timestamp);
                }
            }

            // Both windows advance together by one envelope step. A missing next value repeats the
            // last y.
            this.mDataPoint.next(
                this.mDataPoint.next.timestamp + envelopeInterval,
                this.mAdapter.getAverageUpperValue(this.mDataPoint.next.timestamp + envelopeInterval)
            );

            this.mCubicPoint.push(
                getX(this.mDataPoint.next.timestamp),
                (this.mDataPoint.next.value != null) ? getY(this.mDataPoint.next.value) : this.mCubicPoint.get(3).y
            );
        } while (this.mDataPoint.previous.timestamp <= this.mTimestampEnd);

        // A run still open at the right edge is closed from current back to its start.
        if (this.mDataPoint.previous.value != null && this.mDataPoint.current.value != null) {
            closeEnvelope(canvas, timestamp, this.mDataPoint.current.timestamp, this.mDataPoint.next.timestamp);
            return;
        }
        // Draw envelope to next point from begin point.
        else if (this.mDataPoint.previous.value != null) {
            // The same gap search as in the loop, for a run that ends within the last step.
            for (long t = this.mDataPoint.current.timestamp - this.mTimeInterval ; t > this.mDataPoint.previous.timestamp ; t -= this.mTimeInterval) {
                previousValue = this.mAdapter.getAverageUpperValue(t);

                if (previousValue == null) {
                    continue;
                }

                this.mDataPoint.current.set(t, previousValue);
                this.mCubicPoint.set(2, getX(t), getY(this.mDataPoint.current.value));
                addCubicTo(TYPE_ENVELOPE, this.mCubicPoint);

                this.mDataPoint.current.value = null;

                break;
            }

            if (previousValue != null) {
                closeEnvelope(canvas, timestamp, this.mDataPoint.current.timestamp, this.mDataPoint.next.timestamp);
            }
            // Next data point has not value
            else {
                closeEnvelope(canvas, timestamp, this.mDataPoint.previous.timestamp, this.mDataPoint.current.timestamp);
            }
        }
    }

    /**
     * Traces the lower average values from timestampPrevious back to timestampStart, then fills
     * the band. It uses its own DataPoint and CubicPoint, so the caller's windows stay as they
     * were for the caller's loop. The window runs in reverse: previous is the later time
     * timestampTo, and next steps backwards.
     */
    private void closeEnvelope(Canvas canvas, long timestampStart, long timestampPrevious, long timestampTo) {
        long envelopeInterval = this.mTimeInterval * this.mEnvelopePointsInterval;
        float height;

        DataPoint dataPoint = new DataPoint();
        CubicPoint cubicPoint = new CubicPoint();

        dataPoint.previous.set(timestampTo, this.mAdapter.getAverageLowerValue(timestampTo));
        dataPoint.current.set(timestampPrevious, this.mAdapter.getAverageLowerValue(timestampPrevious));
        // next starts two envelope steps before timestampTo. When timestampTo is one step after
        // timestampPrevious, this lands one step before timestampPrevious.
        dataPoint.next.set(timestampTo - envelopeInterval * 2, this.mAdapter.getAverageLowerValue(timestampTo - envelopeInterval * 2));

        // The height of the first lower point, also used as the fallback for missing neighbours.
        height = getY(dataPoint.current.value);

        cubicPoint.set(2, getX(dataPoint.current.timestamp), height);
        cubicPoint.set(
            1,
            getX(dataPoint.previous.timestamp),
            (dataPoint.previous.value != null) ? getY(dataPoint.previous.value) : height
        );
        cubicPoint.set(
            3,
            getX(dataPoint.next.timestamp),
            (dataPoint.next.value != null) ? getY(dataPoint.next.value) : height
        );

        // A straight line joins the end of the upper edge to the first lower point and forms the
        // right side of the band.
        addLineTo(TYPE_ENVELOPE, cubicPoint.getPoint());

        dataPoint.next(dataPoint.next.timestamp - envelopeInterval, this.mAdapter.getAverageLowerValue(dataPoint.next.timestamp - envelopeInterval));
        cubicPoint.push(
            getX(dataPoint.next.timestamp),
            (dataPoint.next.value != null) ? getY(dataPoint.next.value) : cubicPoint.get(3).y
        );

        // Walks backwards, adding a curve only where both ends have lower values, until current
        // passes the run start.
        do {
            if (dataPoint.previous.value != null && dataPoint.current.value != null) {
                addCubicTo(TYPE_ENVELOPE, cubicPoint);
            }

            dataPoint.next(dataPoint.next.timestamp - envelopeInterval, this.mAdapter.getAverageLowerValue(dataPoint.next.timestamp - envelopeInterval));

            cubicPoint.push(
                getX(dataPoint.next.timestamp),
                (dataPoint.next.value != null) ? getY(dataPoint.next.value) : cubicPoint.get(3).y
            );
        } while (dataPoint.current.timestamp >= timestampStart);

        if (dataPoint.current.timestamp < timestampStart) {
            // The last piece ends at the run start's lower value, so the left side meets the point
            // where the upper edge began. draw() then closes and fills the path.
            dataPoint.current.set(timestampStart, this.mAdapter.getAverageLowerValue(timestampStart));

            cubicPoint.set(2, getX(timestampStart), getY(dataPoint.current.value));

            addCubicTo(TYPE_ENVELOPE, cubicPoint);
        }

        draw(TYPE_ENVELOPE, STYLE_ENVELOPE, canvas);
    }

    /*
     * Helper methods
     */

    long getTimestamp(float x) {
        // The inverse of getX: mirrors x in RTL, then converts pixels to seconds from the range
        // start. The result is truncated toward zero to a whole second.
        return this.mTimestampStart + (long) ((this.mIsRtl ? this.mRect.width() - x : x) / this.mMultiX);
    }

    float getX(long timestamp) {
        // Example: width 1000 over a 0 to 86400 range gives about 0.01157 px per second. Time
        // 21600 maps to x 250, or 750 in RTL.
        float diff = (timestamp - this.mTimestampStart) * this.mMultiX;

        return this.mIsRtl ? this.mRect.width() - diff : diff;
    }

    float getY(float value) {
        // Takes the share Tools.percentOf gives for the value against mMaxValue. It inverts that
        // share so larger values sit higher, scales it by the rect height and offsets it by the
        // top padding.
        return ((1 - Tools.percentOf(value, this.mMaxValue)) * this.mRect.height()) + this.mRect.top;
    }

    private boolean hasActivityCurb() {
        // Activity colors need both inputs; without either one, only the plain or dashed curve is
        // drawn.
        return this.mDataPoint.activity != null && this.mDataPoint.sensibility != null;
    }

    /**
     * Discards every segment already in the path and starts a new contour at the given point.
     */
    private void reset(int pathType, @NonNull PointF point) {
        Path path = this.mPaths[pathType];

        path.reset();
        path.moveTo(point.x, point.y);
    }

    /**
     * Appends one cubic Bézier ending at the cubic window's point, using the two control points
     * the window supplies.
     */
    private void addCubicTo(int pathType, @NonNull CubicPoint cubicPoint) {
        Path path = this.mPaths[pathType];

        PointF[] controlPoints = cubicPoint.getControlPoints();

        path.cubicTo(
            controlPoints[0].x, controlPoints[0].y,
            controlPoints[1].x, controlPoints[1].y,
            cubicPoint.getPoint().x, cubicPoint.getPoint().y
        );
    }

    private void addLineTo(int pathType, @NonNull PointF point) {
        this.mPaths[pathType].lineTo(point.x, point.y);
    }

    private void setPlainColor(@ColorRes int colorRes) {
        this.mPaints[STYLE_PLAIN_COLORED].setColor(ContextCompat.getColor(getContext(), colorRes));
    }

    private void draw(int pathType, int paintStyle, @NonNull Canvas canvas) {
        Path path = this.mPaths[pathType];

        // Only the envelope is closed, so its outline returns to the starting point of the upper
        // edge. The curve paths stay open and are only stroked.
        if (pathType == TYPE_ENVELOPE) {
            path.close();
        }

        canvas.drawPath(path, this.mPaints[paintStyle]);
    }

    /*
     * Debug logging, disabled
     */

    private static void logDebug(@NonNull String message) {}
}
