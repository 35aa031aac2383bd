/*
 * Draws an hourly series of plume index values as a smoothed chart with a translucent band between
 * each entry's 25th and 75th envelope limits, a solid line up to the current time, a dashed line
 * after it, and a draggable cursor image that selects an interpolated measure. The outer layout
 * holds the settings and the history list, while the inner drawing view recomputes the time
 * window, the pixel scale and the vertical range on each draw from the current clock and the
 * history. Drawing inserts entries into the shared history list: hourly fill-ins for long gaps
 * stay, while a point at the current time and points where the activity state changes are removed
 * once drawing ends. Touches go through a gesture detector whose listener maps x to a measure with
 * the scale and ranges left by the latest draw.
 */
package com.fenrolia.air.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenrolia.air.R;
import com.fenrolia.air.models.PlumeIndex;
import com.fenrolia.air.models.Settings;
import com.fenrolia.air.models.Zone;
import com.fenrolia.air.models.json.MeasureYearly;
import com.fenrolia.air.models.json.Pollutant;
import com.fenrolia.air.utils.MathUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 * <p>This object draws two lines on a screen, and allows the user
 * to drag a pointer along a second curve according to the position
 * on screen.</p>
 *
 * <p>One curve represents measurements at the current past, while the other
 * represents predictions.</p>
 */
public class GraphView extends RelativeLayout {

    /**
     * Called on each draw with at least two entries, and on each touch or drag that resolves to a
     * measure.
     */
    public interface OnMeasureChangeListener {
        void onChange(Zone.DataHourly measure);
    }

    /**
     * The drawing code assumes ascending date order. onDraw adds entries to this same list object,
     * so the caller's list is modified.
     */
    private List<Zone.DataHourly> mHistory;
    private Zone.DataHourly mCurrentMeasure;
    private OnMeasureChangeListener mListener;
    private ImageView mCursorView;
    private InternalGraphView mGraphView;
    private GestureDetector mGestures;
    /**
     * Seconds before the current time shown at the left edge; it stays zero until
     * setTotalTimeDisplayed is called, which puts the current time at x = 0.
     */
    private long mPastTimeDisplayed;
    /**
     * Width of the window in seconds: 60 * 20 * 120 = 144000 s, which is 40 hours.
     */
    private long mTotalTimeDisplayed = 60 * 20 * 120;
    /**
     * Epoch seconds at the left edge, recomputed on every draw from the clock; mTimeEnd is this
     * plus mTotalTimeDisplayed.
     */
    private long mTimeStart;
    private long mTimeEnd;
    /**
     * Pixel x of the first history entry, set on each draw; with mMaxX it bounds where touches can
     * pick a measure.
     */
    private float mMinX;
    /**
     * Height percentages of the padded lowest and highest plume index in the window, as returned
     * by PlumeIndex.getPercentageFromPlumeIndex.
     */
    private float mMinY;
    private float mMaxX;
    private float mMaxY;
    /**
     * Pixels per second, set on each draw; until then it is -1, so positions are not scaled to the
     * width.
     */
    private float mMultiX = -1;
    /**
     * When set to something other than NO_ACTIVITY and an average is present, a colored activity
     * band is drawn under the line.
     */
    private int mActivity = PlumeIndex.NO_ACTIVITY;
    private MeasureYearly mAverage;

    public GraphView(Context context) {
        super(context);
        init(null, 0);
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public GraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Lets the cursor image and strokes near the edges draw past this layout's bounds.
        setClipChildren(false);
        setClipToPadding(false);

        mGestures = new GestureDetector(getContext(), new GestureListener());

        mGraphView = new InternalGraphView(getContext());
        mGraphView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mGraphView);

        mCursorView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mCursorView.setLayoutParams(layoutParams);
        mCursorView.setScaleType(ImageView.ScaleType.CENTER);
        addView(mCursorView);
        // Stays hidden until a draw finds at least two history entries.
        mCursorView.setVisibility(INVISIBLE);

        // Load attributes
        if (attrs != null) {
            final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.GraphView, 0, 0);
            try {
                // The cursorImage attribute gives the cursor image. Without the attribute, resource
                // id 0 is passed.
                mCursorView.setImageResource(typedArray.getResourceId(R.styleable.GraphView_cursorImage, 0));
            } finally {
                typedArray.recycle();
            }
        }
    }

    /**
     * Set preset for history for the past and future
     * @param history History of measures from the past to the future
     */
    public void setHistory(List<Zone.DataHourly> history) {
        mHistory = history;
        // Clearing the selection makes the next draw place the cursor at the current time again.
        mCurrentMeasure = null;
        mGraphView.invalidate();
    }

    /**
     *
     * @return Time displayed
     */
    public long getTotalTimeDisplayed() {
        return mTotalTimeDisplayed;
    }

    /**
     * Set time in the past that will be displayed
     * @param pastTime Time in the past (s)
     * @param futurTime Time in the future (s)
     */
    public void setTotalTimeDisplayed(long pastTime, long futurTime) {
        mPastTimeDisplayed = pastTime;
        // Both values are in seconds; the window runs from now minus pastTime to now plus
        // futurTime.
        mTotalTimeDisplayed = pastTime + futurTime;
        mGraphView.invalidate();
    }

    /**
     * Get position according to timestamp of date
     * @param date Date to get position in pixel
     * @return Position in pixel
     */
    public float getPositionX(Date date) {
        // Seconds since the left edge times pixels per second. Example: width 1080 and 144000 s
        // shown give 0.0075 px/s, so a date 3600 s after mTimeStart maps to 27 px.
        return (date.getTime() / 1000 - mTimeStart) * mMultiX;
    }

    /**
     * Get date according to position on graph
     * @param posX Position in pixel
     * @return Date associated to position
     */
    public Date getDate(float posX) {
        // Inverse of getPositionX: 27 px at 0.0075 px/s gives 3600 s, which is 3600000 ms after
        // mTimeStart.
        return new Date((long) (1000.0 * posX / mMultiX) + mTimeStart * 1000);
    }

    /**
     * Set average for the zone
     * @param average Average use for computing colors of lines
     */
    public void setAverage(MeasureYearly average) {
        mAverage = average;
        mGraphView.invalidate();
    }

    public void setActivity(int activity) {
        mActivity = activity;
        mGraphView.invalidate();
    }

    public int getActivity() {
        return mActivity;
    }

    private void setCursorPosition(float x, float y) {
        LayoutParams layoutParams = (LayoutParams) mCursorView.getLayoutParams();
        // Margins put the cursor's center on the point; before the image has been laid out its
        // size is 0, so its top-left corner sits there instead.
        layoutParams.leftMargin = (int) (x - mCursorView.getWidth() / 2.f);
        layoutParams.topMargin = (int) (y - mCursorView.getHeight() / 2.f);
        mCursorView.setLayoutParams(layoutParams);
    }

    /**
     *
     * @return Current measure
     */
    public Zone.DataHourly getMeasure() {
        return mCurrentMeasure;
    }

    /**
     * Get Measure according to position
     * @param posX Position on graph
     * @return measure associated to position
     */
    private Zone.DataHourly getMeasure(float posX) {
        // Returns null on an empty list or a position outside the first and last entries; a null
        // history is not handled here.
        if (!mHistory.isEmpty()
                && !(posX < mMinX)
                && !(posX > mMaxX)) {
            // Treats entries as evenly spaced, which holds after the hourly fill done while
            // drawing. Example: mMinX 0, mMaxX 300, 4 entries, posX 150 give fraction 1.5, so
            // entries 1 and 2 are blended at 0.5.
            float fraction = (posX - mMinX) * (mHistory.size() - 1)
                    / (mMaxX - mMinX);

            int floorIndex = (int) Math.floor(fraction);
            int ceilIndex = (int) Math.ceil(fraction);
            // On a whole fraction, floor and ceil are equal and the entry is blended with itself
            // at weight 0.
            return mHistory.get(floorIndex).interpolateWith(mHistory.get(ceilIndex), fraction - floorIndex);
        } else {
            return null;
        }
    }

    public void setOnMeasureChangeListener(OnMeasureChangeListener listener) {
        mListener = listener;
    }

    /**
     *
     * @return OnMeasureChangeListener associated
     */
    public OnMeasureChangeListener getOnMeasureChangeListener() {
        return mListener;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Every touch goes to the gesture detector; its result decides whether the view keeps
        // getting the gesture.
        return mGestures.onTouchEvent(event);
    }

    /**
     * Internal graph view where we draw all the elements
     */
    private class InternalGraphView extends View {
        /**
         * Size of this view in pixels, kept from onSizeChanged and used to turn plume index and
         * time into coordinates.
         */
        private float mWidth;
        private float mHeight;
        private Paint mEnvelopePaint;
        private Paint mMeasurePaint;
        private Paint mPredictionPaint;
        private Paint mActivityPaint;

        public InternalGraphView(Context context) {
            super(context);

            // Display density, so stroke widths and dash lengths are in dp.
            float scale = getResources().getDisplayMetrics().density;

            mEnvelopePaint = new Paint();
            mEnvelopePaint.setAntiAlias(true);
            mEnvelopePaint.setColor(Color.WHITE);
            mEnvelopePaint.setAlpha(255/5);
            // 255 / 5 = 51, about 20% opacity, so the line stays visible through the band.
            mEnvelopePaint.setStyle(Paint.Style.FILL);

            mMeasurePaint = new Paint();
            mMeasurePaint.setAntiAlias(true);
            mMeasurePaint.setColor(Color.WHITE);
            mMeasurePaint.setStrokeWidth(scale * 4.5f);
            mMeasurePaint.setStyle(Paint.Style.STROKE);

            mPredictionPaint = new Paint();
            mPredictionPaint.setAntiAlias(true);
            mPredictionPaint.setStyle(Paint.Style.STROKE);
            mPredictionPaint.setStrokeWidth(scale * 3.5f);
            mPredictionPaint.setColor(Color.WHITE);
            mPredictionPaint.setStrokeJoin(Paint.Join.ROUND);
            // Dashes and gaps are 2.5 dp each; this paint marks the part of the line after the
            // current time.
            mPredictionPaint.setPathEffect(new DashPathEffect(new float[]{scale * 2.5f, scale * 2.5f}, 0));

            mActivityPaint = new Paint();
            mActivityPaint.setAntiAlias(true);
            mActivityPaint.setStyle(Paint.Style.STROKE);
            mActivityPaint.setColor(Color.WHITE);
            // The widest stroke; it is drawn before the measure and prediction lines, so it shows
            // as a colored band around them.
            mActivityPaint.setStrokeWidth(scale * 7.f);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            mWidth = w;
            mHeight = h;
        }

        /**
         * Convert plume index to height-percentage
         * Invert percentage so we can easily multiply by
         * mHeight.
         *
         * Example:
         * mMaxY = 35% && mMinY = 10%
         * Then PI = 20% => 1 - (0.2 - 0.1) / (0.35 - 0.1) => 0.6
         * 0.6 * mHeight gives the y-value of PI = 20%
         */
        private float getHeightFromPlumeIndex(float pi) {
            // Reads mMinY and mMaxY from the latest onDraw, so the touch handlers place the cursor
            // with the range of the last draw.
            return (1 - getHeightPercentageFromPlumeIndex(pi, mMinY, mMaxY)) * mHeight;
        }

        /**
         * Convert plume index to height-percentage
         *
         * Example:
         * mMaxY = 35% && mMinY = 10%
         * Then PI = 20% => (0.2 - 0.1) / (0.35 - 0.1) => 0.4
         */
        private float getHeightPercentageFromPlumeIndex(float pi, float minY, float maxY) {
            // With minY 0 and maxY 1 this gives the percentage unchanged, which is how onDraw
            // stores mMinY and mMaxY.
            return (PlumeIndex.getPercentageFromPlumeIndex(pi) - minY) / (maxY - minY);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // At least two entries are needed to form a segment; otherwise the cursor is hidden
            // and nothing is drawn.
            if (mHistory != null
                    && mHistory.size() > 1) {
                Zone.DataHourly nMeasure;
                Zone.DataHourly pMeasure = mHistory.get(0);
                int nowDataIndex = -1;
                final List<Zone.DataHourly> activityStepDataList = new ArrayList<>();
                final List<Zone.DataHourly> toInserted = new ArrayList<>();
                Date now = new Date();
                // Sentinels: any plume index in the window lowers minY and raises maxY.
                float minY = 2000;
                float maxY = -1;
                int currentActivityState = 0;
                int[] subactivity = null;

                mCursorView.setVisibility(VISIBLE);

                Rect clipRect = canvas.getClipBounds();
                // A negative inset grows the clip vertically by the total padding so strokes near
                // the top and bottom edges are not cut off. It works with the clipping disabled in
                // init. Android P and later do not allow widening the clip.
                clipRect.inset(0, -GraphView.this.getPaddingBottom() - GraphView.this.getPaddingTop());
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    canvas.clipRect(clipRect, Region.Op.REPLACE);
                }

                // Window and scale come from the clock at each draw, so the chart moves over time
                // even when the history does not change.
                mMultiX = mWidth / mTotalTimeDisplayed;
                mTimeStart = now.getTime() / 1000 - mPastTimeDisplayed;
                mTimeEnd = mTimeStart + mTotalTimeDisplayed;
                mMinX = getPositionX(pMeasure.measure.date);

                // subactivity holds the plume index thresholds between activity states, and
                // currentActivityState starts from the first entry.
                if (mActivity != PlumeIndex.NO_ACTIVITY && mAverage != null) {
                    subactivity = PlumeIndex.getActivityStateStep(mActivity, Settings.getInstance().sensibility, mAverage.avg.overall.pi);
                    currentActivityState = PlumeIndex.getActivityStateFrom(mActivity, Settings.getInstance().sensibility, pMeasure.measure.avg.overall.pi, mAverage.avg.overall.pi);
                }

                // Entries may be inserted before index i and i advanced inside this loop, so by
                // the end of each pass nMeasure is the entry at i and pMeasure the one before it.
                for (int i = 1; i < mHistory.size(); i++) {
                    nMeasure = mHistory.get(i);

                    // Make uniform
                    if (nMeasure.measure.date.getTime()
                            - pMeasure.measure.date.getTime() > 1000 * 60 * 60) {
                        Date filledDate = nMeasure.measure.date;
                        do {
                            filledDate = new Date(filledDate.getTime() - 1000 * 60 * 60);
                            float fraction = (filledDate.getTime() - pMeasure.measure.date.getTime())
                                    / ((float) (nMeasure.measure.date.getTime() - pMeasure.measure.date.getTime()));

                            Zone.DataHourly uniformMeasure = pMeasure.interpolateWith(nMeasure, fraction);
                            uniformMeasure.measure.date = filledDate;
                            // These fill-ins are not added to toInserted, so they stay in the
                            // history after drawing.
                            mHistory.add(i, uniformMeasure);
                        } while (filledDate.getTime()
                                - pMeasure.measure.date.getTime() > 1000 * 60 * 60);
                        nMeasure = mHistory.get(i);
                    }

                    // Get min/max
                    if (nMeasure.measure.date.getTime() / 1000 >= mTimeStart
                            && nMeasure.measure.date.getTime() / 1000 <= mTimeEnd) {
                        maxY = Math.max(maxY, nMeasure.measure.avg.overall.pi);
                        minY = Math.min(minY, nMeasure.measure.avg.overall.pi);
                        // The envelope is optional; a missing part throws NullPointerException and
                        // is skipped, leaving the range from the average alone.
                        try {
                            minY = Math.min(minY, nMeasure.measure.envelope.limit25.overall.pi);
                            maxY = Math.max(maxY, nMeasure.measure.envelope.limit75.overall.pi);
                        } catch (NullPointerException e) {
                            // No problem
                        }
                    }

                    // Find now index
                    if (nowDataIndex == -1) {
                        // The first entry at or after now sets nowDataIndex, where the solid line
                        // becomes dashed.
                        if (nMeasure.measure.date.equals(now)) {
                            nowDataIndex = i;
                        } else if (nMeasure.measure.date.after(now)) {
                            // A point interpolated at the exact current time is inserted before
                            // nMeasure; nMeasure then moves to i + 1, which is why i is advanced
                            // here.
                            nowDataIndex = i++;
                            float fraction = (float) (now.getTime() - pMeasure.measure.date.getTime())
                                    / (nMeasure.measure.date.getTime() - pMeasure.measure.date.getTime());
                            // From here pMeasure is the point at now, so the activity check below
                            // measures from now to nMeasure.
                            pMeasure = pMeasure.interpolateWith(nMeasure, fraction);
                            mHistory.add(nowDataIndex, pMeasure);
                            toInserted.add(pMeasure);
                        }
                    }

                    if (mActivity != PlumeIndex.NO_ACTIVITY && mAverage != null) {
                        int newActivityState = PlumeIndex.getActivityStateFrom(mActivity, Settings.getInstance().sensibility, nMeasure.measure.avg.overall.pi, mAverage.avg.overall.pi);
                        // A change of state means one or more thresholds were crossed between
                        // pMeasure and nMeasure.
                        if (newActivityState != currentActivityState) {
                            int bStep = 0;
                            int eStep = subactivity.length;
                            int step = 1;

                            // On a falling value the thresholds are walked from highest to lowest,
                            // so inserted points stay in date order.
                            if (pMeasure.measure.avg.overall.pi > nMeasure.measure.avg.overall.pi) {
                                bStep = subactivity.length - 1;
                                eStep = -1;
                                step = -1;
                            }

                            for (int j = bStep; j != eStep; j += step) {
                                // Each crossed threshold inserts a point before nMeasure and
                                // returns the advanced index, keeping i on nMeasure.
                                i = needNewMeasureForActivity(nMeasure, pMeasure, subactivity[j], i, toInserted, activityStepDataList);
                            }
                            currentActivityState = newActivityState;
                        }
                    }

                    pMeasure = nMeasure;
                }

                // After the loop pMeasure is the last entry, so mMaxX is the pixel x of the latest
                // date.
                mMaxX = getPositionX(pMeasure.measure.date);

                // Narrow ranges are widened by 20 on each side and clamped at zero. Example: minY
                // 30 and maxY 50 become 10 and 70; minY 10 and maxY 30 become 0 and 50.
                if (maxY - minY < 40) {
                    maxY += 20;
                    minY -= 20;
                    if (minY < 0) {
                        minY = 0;
                    }
                }
                mMaxY = getHeightPercentageFromPlumeIndex(maxY, 0, 1);
                mMinY = getHeightPercentageFromPlumeIndex(minY, 0, 1);

                // Draw graph
                drawEnvelope(canvas);
                // Drawing needs the inserted entries, because nowDataIndex and
                // activityStepDataList refer to the list as it stands now.
                drawGraph(canvas, nowDataIndex, activityStepDataList);

                // Get nearest measure
                Zone.DataHourly measure = nowDataIndex != -1 ? mHistory.get(nowDataIndex) : mHistory.get(mHistory.size() - 1);

                // A selection survives redraws; only setHistory clears it.
                if (mCurrentMeasure == null) {
                    mCurrentMeasure = measure;
                    setCursorPosition(getPositionX(mCurrentMeasure.measure.date), getHeightFromPlumeIndex(mCurrentMeasure.measure.avg.overall.pi));
                }

                if (mListener != null) {
                    mListener.onChange(mCurrentMeasure);
                }

                // Removes the point at now and the activity threshold points, so the stored list
                // keeps only its own entries and the hourly fill-ins.
                while (!toInserted.isEmpty()) {
                    mHistory.remove(toInserted.get(0));
                    toInserted.remove(0);
                }

            } else {
                mCursorView.setVisibility(INVISIBLE);
            }
        }

        /**
         * Builds one closed shape: forward along every entry's limit25 value, up at the last
         * entry, then back along limit75, each segment smoothed as a curve through four
         * neighboring points.
         */
        private void drawEnvelope(Canvas canvas) {
            int i = 0;

            Zone.DataHourly measure = mHistory.get(i);

            Path path = new Path();
            PointF[] p = new PointF[4];
            p[2] = new PointF();
            p[1] = new PointF();
            p[0] = new PointF();
            p[3] = new PointF();

            PointF c1 = new PointF();
            PointF c2 = new PointF();

            // The band is drawn only if the first entry has a limit25 and, below, only if the last
            // entry has a limit75.
            if (measure.measure.envelope != null && measure.measure.envelope.limit25 != null) {
                p[2].set(getPositionX(measure.measure.date),
                        getHeightFromPlumeIndex(measure.measure.envelope.limit25.overall.pi));

                path.moveTo(p[2].x, p[2].y);

                for (i = i + 1; i < mHistory.size(); i++) {
                    measure = mHistory.get(i);

                    p[2].x = getPositionX(measure.measure.date);
                    // p[1] to p[2] is the segment being drawn, with p[0] and p[3] as its outer
                    // neighbors; past the ends, points 10 or 20 px away keep the distances used by
                    // computeControlPoints from being zero.
                    p[1].x = (i > 0 ? getPositionX(mHistory.get(i - 1).measure.date) : p[2].x - 10);
                    p[0].x = (i > 1 ? getPositionX(mHistory.get(i - 2).measure.date) : p[1].x - 20);
                    p[3].x = (i + 1 < mHistory.size() ? getPositionX(mHistory.get(i + 1).measure.date) : p[2].x + 10);

                    try {
                        p[2].y = getHeightFromPlumeIndex(measure.measure.envelope.limit25.overall.pi);
                        p[1].y = (i > 0 && mHistory.get(i - 1).measure.envelope.limit25.overall.pi != null ?
                                getHeightFromPlumeIndex(mHistory.get(i - 1).measure.envelope.limit25.overall.pi) : p[2].y);
                        p[0].y = (i > 1 && mHistory.get(i - 2).measure.envelope.limit25.overall.pi != null ?
                                getHeightFromPlumeIndex(mHistory.get(i - 2).measure.envelope.limit25.overall.pi) : p[1].y);
                        p[3].y = (i + 1 < mHistory.size() && mHistory.get(i + 1).measure.envelope.limit25.overall.pi != null ?
                                getHeightFromPlumeIndex(mHistory.get(i + 1).measure.envelope.limit25.overall.pi) : p[2].y);
                        // Entries with no limit throw NullPointerException and are left out, so
                        // the path jumps from the last good point to the next one.
                        computeControlPoints(p, c1, c2, 0.5f);

                        path.cubicTo(c1.x, c1.y, c2.x, c2.y, p[2].x, p[2].y);
                    } catch (NullPointerException e) {
                        // we have not limit
                    }
                }

                if (measure.measure.envelope != null && measure.measure.envelope.limit75 != null) {
                    // The loop left i at the list size; this brings it back to the last entry,
                    // whose x is still in p[2].x.
                    i--;

                    p[2].y = getHeightFromPlumeIndex(measure.measure.envelope.limit75.overall.pi);

                    path.lineTo(p[2].x, p[2].y);

                    // Walks back from the second to last entry down to the first, so the closing
                    // edge meets the start of the limit25 edge.
                    for (i = i - 1; i >= 0; i--) {
                        measure = mHistory.get(i);

                        p[2].x = getPositionX(measure.measure.date);
                        p[1].x = (i > 0 ? getPositionX(mHistory.get(i - 1).measure.date) : p[2].x - 10);
                        p[0].x = (i > 1 ? getPositionX(mHistory.get(i - 2).measure.date) : p[1].x - 20);
                        p[3].x = (i + 1 < mHistory.size() ? getPositionX(mHistory.get(i + 1).measure.date) : p[2].x + 10);

                        try {
                            p[2].y = getHeightFromPlumeIndex(measure.measure.envelope.limit75.overall.pi);
                            p[1].y = (i > 0 && mHistory.get(i - 1).measure.envelope.limit75.overall.pi != null ?
                                    getHeightFromPlumeIndex(mHistory.get(i - 1).measure.envelope.limit75.overall.pi) : p[2].y);
                            p[0].y = (i > 1 && mHistory.get(i - 2).measure.envelope.limit75.overall.pi != null ?
                                    getHeightFromPlumeIndex(mHistory.get(i - 2).measure.envelope.limit75.overall.pi) : p[1].y);
                            p[3].y = (i + 1 < mHistory.size() && mHistory.get(i + 1).measure.envelope.limit75.overall.pi != null ?
                                    getHeightFromPlumeIndex(mHistory.get(i + 1).measure.envelope.limit75.overall.pi) : p[2].y);
                            computeControlPoints(p, c1, c2, 0.5f);

                            path.cubicTo(c1.x, c1.y, c2.x, c2.y, p[2].x, p[2].y);
                        } catch (NullPointerException e) {
                            // we have not limit
                        }
                    }

                    path.close();
                    canvas.drawPath(path, mEnvelopePaint);
                }
            }
        }

        /**
         * Draws one smoothed curve through each entry's average plume index, split at nowDataIndex
         * into a solid measured path and a dashed prediction path, plus the activity band in
         * colored pieces.
         */
        private void drawGraph(Canvas canvas, int nowDataIndex, final List<Zone.DataHourly> activityStepDataList) {
            int i = 0;
            int j = 0;

            Zone.DataHourly measure = mHistory.get(i);

            Path measurePath = new Path();
            Path predictionPath = new Path();
            Path activityPath = new Path();
            // path starts as the measured path and is switched to the prediction path at the now
            // entry.
            Path path = measurePath;

            PointF[] p = new PointF[4];
            p[2] = new PointF();
            p[1] = new PointF();
            p[0] = new PointF();
            p[3] = new PointF();

            PointF c1 = new PointF();
            PointF c2 = new PointF();

            p[2].set(getPositionX(measure.measure.date),
                    getHeightFromPlumeIndex(measure.measure.avg.overall.pi));

            path.moveTo(p[2].x, p[2].y);

            // The activity band follows the same curve points as the main line.
            if (mActivity != PlumeIndex.NO_ACTIVITY && mAverage != null)
                activityPath.moveTo(p[2].x, p[2].y);

            for (i = i + 1; i < mHistory.size(); i++) {
                measure = mHistory.get(i);

                p[2].x = getPositionX(measure.measure.date);
                p[1].x = (i > 0 ? getPositionX(mHistory.get(i - 1).measure.date) : p[2].x - 10);
                p[0].x = (i > 1 ? getPositionX(mHistory.get(i - 2).measure.date) : p[1].x - 20);
                p[3].x = (i + 1 < mHistory.size() ? getPositionX(mHistory.get(i + 1).measure.date) : p[2].x + 10);

                if (measure.measure.avg.overall.pi != null) {
                    p[2].y = getHeightFromPlumeIndex(measure.measure.avg.overall.pi);
                    p[1].y = (i > 0 && mHistory.get(i - 1).measure.avg.overall.pi != null ?
                            getHeightFromPlumeIndex(mHistory.get(i - 1).measure.avg.overall.pi) : p[2].y);
                    p[0].y = (i > 1 && mHistory.get(i - 2).measure.avg.overall.pi != null ?
                            getHeightFromPlumeIndex(mHistory.get(i - 2).measure.avg.overall.pi) : p[1].y);
                    p[3].y = (i + 1 < mHistory.size() && mHistory.get(i + 1).measure.avg.overall.pi != null ?
                            getHeightFromPlumeIndex(mHistory.get(i + 1).measure.avg.overall.pi) : p[2].y);
                    computeControlPoints(p, c1, c2, 0.5f);

                    path.cubicTo(c1.x, c1.y, c2.x, c2.y, p[2].x, p[2].y);
                }

                // The now entry ends the solid line and starts the dashed one at the same point,
                // so the two join.
                if (i == nowDataIndex) {
                    path = predictionPath;
                    path.moveTo(p[2].x, p[2].y);
                }

                if (mActivity != PlumeIndex.NO_ACTIVITY && mAverage != null) {
                    activityPath.cubicTo(c1.x, c1.y, c2.x, c2.y, p[2].x, p[2].y);

                    // Each activity threshold entry ends one colored piece; entries appear in
                    // activityStepDataList in list order, so one index j is enough.
                    if (j < activityStepDataList.size() && measure == activityStepDataList.get(j)) {
                        // The piece's color comes from the state at the midpoint of its last
                        // segment, which lies inside the band just left rather than on the
                        // threshold itself.
                        Pollutant avg = mHistory.get(i - 1).measure.avg.overall.interpolateWith(measure.measure.avg.overall, 0.5f);
                        int activityState = PlumeIndex.getActivityStateFrom(mActivity, Settings.getInstance().sensibility, avg.pi, mAverage.avg.overall.pi);
                        mActivityPaint.setColor(getResources().getColor(PlumeIndex.sActivityStateColors[activityState]));
                        canvas.drawPath(activityPath, mActivityPaint);
                        activityPath.reset();
                        activityPath.moveTo(p[2].x, p[2].y);
                        j++;
                    }
                }
            }

            // The last piece, after the final threshold, is colored by the state of the last
            // entry.
            if (mActivity != PlumeIndex.NO_ACTIVITY && mAverage != null && !activityPath.isEmpty()) {
                int activityState = PlumeIndex.getActivityStateFrom(mActivity, Settings.getInstance().sensibility, measure.measure.avg.overall.pi, mAverage.avg.overall.pi);
                mActivityPaint.setColor(getResources().getColor(PlumeIndex.sActivityStateColors[activityState]));
                canvas.drawPath(activityPath, mActivityPaint);
            }

            canvas.drawPath(measurePath, mMeasurePaint);
            canvas.drawPath(predictionPath, mPredictionPaint);
        }

        /**
         * Inserts a point where the line from pMeasure to nMeasure crosses the threshold and
         * returns the index advanced past it. Rising means pMeasure at or below and nMeasure above
         * the threshold; falling means pMeasure above and nMeasure at or below.
         */
        private int needNewMeasureForActivity(Zone.DataHourly nMeasure, Zone.DataHourly pMeasure, int currentActivityStateStep, int i, final List<Zone.DataHourly> toInserted, final List<Zone.DataHourly> activityStepDataList) {
            if ((pMeasure.measure.avg.overall.pi <= currentActivityStateStep
                    && currentActivityStateStep < nMeasure.measure.avg.overall.pi) ||
                    (pMeasure.measure.avg.overall.pi > currentActivityStateStep
                            && currentActivityStateStep >= nMeasure.measure.avg.overall.pi)) {

                Zone.DataHourly tmp;

                // When nMeasure sits exactly on the threshold it marks the step itself, and
                // nothing is inserted.
                if (nMeasure.measure.avg.overall.pi == currentActivityStateStep) {
                    tmp = nMeasure;
                } else {
                    tmp = newMeasureForActivity(nMeasure, pMeasure, currentActivityStateStep);
                    // The point goes in before nMeasure and i moves past it, so the caller's index
                    // still points at nMeasure.
                    mHistory.add(i++, tmp);
                    toInserted.add(tmp);
                }


                activityStepDataList.add(tmp);
            }
            return i;
        }

        private Zone.DataHourly newMeasureForActivity(Zone.DataHourly nMeasure, Zone.DataHourly pMeasure, int currentActivityStateStep) {
            // The blend weight is how far the threshold lies between the two values. Example:
            // pMeasure 40, nMeasure 60, threshold 50 give |(50 - 40) / 20| = 0.5.
            float diff = nMeasure.measure.avg.overall.pi - pMeasure.measure.avg.overall.pi;

            return pMeasure.interpolateWith(nMeasure,
                    Math.abs((currentActivityStateStep - pMeasure.measure.avg.overall.pi)
                            / diff));
        }

        /**
         * Turns the Catmull-Rom segment from p[1] to p[2] into the two control points of a cubic
         * Bezier, weighting by point distances raised to alpha; 0.5 is the centripetal form, which
         * keeps curves from looping between unevenly spaced points.
         */
        private void computeControlPoints(PointF[] p, PointF c1, PointF c2, float alpha) {
            float d01 = MathUtils.substract(p[1], p[0]).length();
            float d12 = MathUtils.substract(p[2], p[1]).length();
            float d23 = MathUtils.substract(p[3], p[2]).length();

            PointF A = MathUtils.mult(p[2], (float) Math.pow(d01, 2 * alpha));
            A = MathUtils.substract(A, MathUtils.mult(p[0], (float) Math.pow(d12, 2 * alpha)));
            A = MathUtils.add(A, MathUtils.mult(p[1],
                    (float) (2 * Math.pow(d01, 2 * alpha)
                            + 3 * Math.pow(d01, alpha) * Math.pow(d12, alpha) + Math.pow(d12, 2 * alpha))));
            A = MathUtils.mult(A,
                    (float) (1 / (3 * Math.pow(d01, alpha)
                            * (Math.pow(d01, alpha) + Math.pow(d12, alpha)))));

            PointF B = MathUtils.mult(p[1], (float) Math.pow(d23, 2 * alpha));
            B = MathUtils.substract(B, MathUtils.mult(p[3], (float) Math.pow(d12, 2 * alpha)));
            B = MathUtils.add(B, MathUtils.mult(p[2],
                    (float) (2 * Math.pow(d23, 2 * alpha)
                            + 3 * Math.pow(d23, alpha) * Math.pow(d12, alpha) + Math.pow(d12, 2 * alpha))));
            B = MathUtils.mult(B,
                    (float) (1 / (3 * Math.pow(d23, alpha)
                            * (Math.pow(d23, alpha) + Math.pow(d12, alpha)))));

            c1.set(A);
            c2.set(B);
        }
    }

    /**
     * Internal GestureListener for drag actions
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true even with no data keeps the detector delivering the rest of the
            // gesture.
            if (mHistory == null || mHistory.isEmpty()) {
                return true;
            }
            float x = e.getX();

            // Touches left of the first entry or right of the last pick that end entry, and the
            // cursor is held at the edge.
            if (x < mMinX) {
                mCurrentMeasure = mHistory.get(0);
                x = mMinX;
            } else if (x > mMaxX) {
                mCurrentMeasure = mHistory.get(mHistory.size() - 1);
                x = mMaxX;
            } else {
                mCurrentMeasure = getMeasure(x);
            }

            if (mCurrentMeasure != null) {
                // The cursor follows the selected value on the curve, not the finger's y.
                float y = mGraphView.getHeightFromPlumeIndex(mCurrentMeasure.measure.avg.overall.pi);

                setCursorPosition(x, y);

                if (mListener != null) {
                    mListener.onChange(mCurrentMeasure);
                }
            }

            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Same selection as onDown, using the current pointer position of the drag.
            if (mHistory == null || mHistory.isEmpty()) {
                return true;
            }
            float x = e2.getX();

            if (x < mMinX) {
                mCurrentMeasure = mHistory.get(0);
                x = mMinX;
            } else if (x > mMaxX) {
                mCurrentMeasure = mHistory.get(mHistory.size() - 1);
                x = mMaxX;
            } else {
                mCurrentMeasure = getMeasure(x);
            }

            if (mCurrentMeasure != null) {
                float y = mGraphView.getHeightFromPlumeIndex(mCurrentMeasure.measure.avg.overall.pi);

                setCursorPosition(x, y);

                if (mListener != null) {
                    mListener.onChange(mCurrentMeasure);
                }
            }

            return true;
        }
    }
}
