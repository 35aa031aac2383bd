/*
 * Scrollable time chart: a horizontal RecyclerView of item views, each drawing one slice of the
 * data, under a cursor image marking the value at the view's horizontal middle. One Adapter is
 * registered per Scale, and FixedChartAdapter splits the current scale's displayed range into
 * slices, binding each item with a FixedAdapter limited to its slice. Scrolling updates the
 * timestamp remembered for the scale, moves the cursor and notifies OnScrollListener. A pinch
 * previews by scaling the list, then steps to a neighbouring Scale and returns to that scale's
 * remembered timestamp. scrollTo reads the current scale, so setScale must come first.
 */
package com.fenrolia.air.widget.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.air.R;
import com.fenrolia.air.model.Activity;
import com.fenrolia.air.model.Sensibility;
import com.fenrolia.air.utils.Tools;

import java.util.HashMap;
import java.util.TimeZone;

public class ChartView extends FrameLayout {

    /**
     * Values match RecyclerView's scroll states, since onScrollStateChanged forwards the
     * RecyclerView's newState unchanged.
     */
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private static final String TAG = ChartView.class.getSimpleName();

    private RecyclerView mRecyclerView;
    private ImageView mCursorView;
    private LinearLayoutManager mLayoutManager;
    private Attributes mAttrs;
    /**
     * Half the view width, set in onSizeChanged; the x coordinate where the cursor sits and where
     * the current timestamp is sampled.
     */
    private int mMidX;
    private OnScrollListener mOnScrollListener;
    private OnScaleChangedListener mOnScaleChangedListener;
    private FixedChartAdapter mAdapter;
    private Activity mActivity;
    private Sensibility mSensibility;
    private BaseChartView mCurrentChartView = null;
    private Float mAqiAverage;
    private TimeZone mTimeZone;
    /**
     * Last centered timestamp kept separately for each Scale, so switching zoom level can return
     * to where that scale was left; a missing entry reads as -1.
     */
    private HashMap<Scale, Long> mCurrentTimestamps = new HashMap<>();
    /**
     * Value under the cursor from the last scroll, kept so onLayout can reposition the cursor;
     * null when there is no data there.
     */
    private Float mCurrentValue = null;
    private ScaleGestureDetector mScaleGestureDetector;
    private ScaleGestureDetector.OnScaleGestureListener mOnScaleGestureListener = new ScaleGestureDetector.OnScaleGestureListener() {

        // Cumulative pinch factor for the current gesture: the product of the detector's per-event
        // factors since onScaleBegin.
        private float scaleFactor;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The whole list is scaled only as a visual preview; the real Scale changes in
            // onScaleEnd.
            scaleFactor *= detector.getScaleFactor();
            mRecyclerView.setScaleX(scaleFactor);
            mRecyclerView.setScaleY(scaleFactor);
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            scaleFactor = 1;
            mRecyclerView.setScaleX(scaleFactor);
            mRecyclerView.setScaleY(scaleFactor);
            // Hidden while the list is scaled, because the cursor is a sibling view and is not
            // scaled with it.
            mCursorView.setVisibility(View.INVISIBLE);
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            scaleFactor *= detector.getScaleFactor();
            Scale[] scales = Scale.values();
            int originalIdx = mAdapter.scale.ordinal();
            int idx = originalIdx;
            // Shrinking below 0.8 steps to the next enum constant (DAY to WEEK to MONTH), and
            // enlarging above 1.2 steps to the previous one; at either end of the enum, or between
            // the thresholds, the scale stays. Example: a pinch ending at 0.6 on DAY selects WEEK.
            if (scaleFactor < 0.8) {
                if (++idx >= scales.length)
                    idx = originalIdx;
            } else if (scaleFactor > 1.2) {
                if (--idx < 0)
                    idx = originalIdx;
            }

            // Undo the preview scaling before the new scale's items are laid out.
            mRecyclerView.setScaleX(1);
            mRecyclerView.setScaleY(1);
            mCursorView.setVisibility(View.VISIBLE);

            setScale(scales[idx]);

            // After setScale this reads the timestamp remembered for the new scale; with none
            // stored yet, the chart jumps to the end of the displayed range.
            if (getCurrentTimestamp() == -1) {
                scrollTo(mAdapter.displayedEndTime);
            } else {
                scrollTo(getCurrentTimestamp());
            }
        }
    };
    private RecyclerView.OnScrollListener mRecyclerViewListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            if (mOnScrollListener != null) {
                mOnScrollListener.onScrollStateChanged(ChartView.this, newState);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The child under the center line at y 0; the half-width padding lets the first and
            // last items reach that line.
            mCurrentChartView = (BaseChartView) mRecyclerView.findChildViewUnder(mMidX, 0);
            // Reset first so that, with no child under the center, -1 stays recorded for this
            // scale.
            setCurrentTimestamp(-1);
            if (mCurrentChartView != null) {
                // Converts the center's x offset inside the child into a timestamp through the
                // child view.
                setCurrentTimestamp(mCurrentChartView.getTimestamp((int) (mMidX - mCurrentChartView.getLeft())));
                // Read from the full adapter for the current scale, not the per-item FixedAdapter.
                mCurrentValue = mAdapter.getChartAdapter().getValue(getCurrentTimestamp());
                if (mCurrentValue != null) {
                    // Centers the cursor image vertically on the y that the child view gives for
                    // the value.
                    mCursorView.setY(mCurrentChartView.getY(mCurrentValue) - mCursorView.getMeasuredHeight() / 2);
                    mCursorView.setVisibility(View.VISIBLE);
                } else {
                    mCursorView.setVisibility(View.INVISIBLE);
                }
                // The listener runs on a later pass of the message queue; the timestamp field is
                // set when the Runnable is created, so it keeps this scroll's value even if more
                // scrolls happen first.
                post(new Runnable() {

                    private final long timestamp = getCurrentTimestamp();

                    @Override
                    public void run() {
                        if (mOnScrollListener != null)
                            mOnScrollListener.onScroll(ChartView.this, timestamp);
                    }
                });
            } else {
                mCursorView.setVisibility(View.INVISIBLE);
            }
        }
    };

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ChartView, defStyle, 0);

        mAttrs = new Attributes();

        // Each attribute falls back to a default; dimensions are read in pixels, and the dp
        // defaults are converted and truncated to int.
        mAttrs.curbColor = a.getColor(
                R.styleable.ChartView_curbColor,
                Color.WHITE);

        mAttrs.curbWidth = a.getDimensionPixelSize(
                R.styleable.ChartView_curbWidth,
                (int) Tools.convertDpToPixel(getContext(), 4.5f));

        mAttrs.dashCurbLength = a.getDimensionPixelSize(
                R.styleable.ChartView_dashCurbLength,
                (int) Tools.convertDpToPixel(getContext(), 5.0f));

        mAttrs.dashCurbInterval = a.getDimensionPixelSize(
                R.styleable.ChartView_dashCurbInterval,
                (int) Tools.convertDpToPixel(getContext(), 2.5f));

        mAttrs.envelopeColor = a.getColor(
                R.styleable.ChartView_envelopeColor,
                Color.argb(48, 255, 255, 255));

        // The cursor view is created only when cursorSrc names a resource, and it stays invisible
        // until a scroll finds a value.
        if (a.hasValue(R.styleable.ChartView_cursorSrc)) {
            int resourceId = a.getResourceId(R.styleable.ChartView_cursorSrc, -1);
            if (resourceId != -1) {
                mCursorView = new ImageView(getContext());
                mCursorView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER_HORIZONTAL));
                mCursorView.setImageDrawable(AppCompatResources.getDrawable(getContext(), resourceId));
                mCursorView.setVisibility(View.INVISIBLE);
                addView(mCursorView);
            }
        }

        // The TypedArray must be recycled after the reads; no attribute is read below this point.
        a.recycle();

        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setClipToPadding(false);
        mRecyclerView.addOnScrollListener(mRecyclerViewListener);
        // Index 0 puts the list beneath the cursor view added earlier, so the cursor is drawn on
        // top.
        addView(mRecyclerView, 0);

        mAdapter = new FixedChartAdapter();
        mRecyclerView.setAdapter(mAdapter);

        mScaleGestureDetector = new ScaleGestureDetector(getContext(), mOnScaleGestureListener);

        // Every touch goes to the pinch detector; returning true while a pinch is in progress
        // consumes the event so the list does not scroll during the gesture.
        mRecyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mScaleGestureDetector.onTouchEvent(event);
                return mScaleGestureDetector.isInProgress();
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Re-applies the cursor position after layout so it follows the child's value-to-y
        // mapping.
        if (mCurrentValue != null && mCurrentChartView != null) {
            mCursorView.setY(mCurrentChartView.getY(mCurrentValue) - mCursorView.getMeasuredHeight() / 2);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half-width padding on both sides, with clipToPadding off, lets the start of the first
        // item and the end of the last one scroll to the center line.
        mMidX = w / 2;
        mRecyclerView.setPadding(mMidX, 0, mMidX, 0);
    }

    public void scrollTo(long timestamp) {

        // Timestamps outside the displayed range are clamped to its ends.
        if (timestamp <= mAdapter.displayedStartTime) {
            timestamp = mAdapter.displayedStartTime;
        } else if (timestamp >= mAdapter.displayedEndTime) {
            timestamp = mAdapter.displayedEndTime;
        }

        int position = mAdapter.getItemPosition(timestamp);
        long startTimestamp = mAdapter.getItemTimestampStart(position);
        // Counts scale intervals from the item's start rather than a 0–1 fraction: for DAY, 4800
        // into an item gives 4800 / 3600 = 1.33 intervals, times 15 dp is 20 dp.
        float percentage = (float) (timestamp - startTimestamp) / mAdapter.scale.getTimeInterval();
        int measuredOffset = (int) Tools.convertDpToPixel(getContext(), percentage * mAdapter.scale.getLengthInterval());
        // The negative offset moves the item's start left of the padded start edge, which sits at
        // the center line, so the target timestamp lands under the cursor.
        mLayoutManager.scrollToPositionWithOffset(position, -measuredOffset);
    }

    public void setOnScrollListener(OnScrollListener l) {
        mOnScrollListener = l;
    }

    public void setOnScaleChangedListener(OnScaleChangedListener l) {
        mOnScaleChangedListener = l;
    }

    public void setScale(Scale scale) {
        if (mAdapter.scale != scale) {
            // The listener hears only of a change away from an existing scale, not of the first
            // assignment.
            if (mOnScaleChangedListener != null && mAdapter.scale != null)
                mOnScaleChangedListener.onScaleChanged(mAdapter.scale, scale);
            // Recomputes the item split for the new scale, then rebinds all items.
            mAdapter.setScale(scale);
            notifyDataSetChanged();
        }
    }

    public Scale getScale() {
        return mAdapter.scale;
    }

    public void setAdapter(Adapter adapter) {
        // Adapters are kept one per Scale, keyed by their own scale; a later adapter for the same
        // scale replaces the earlier one.
        mAdapter.putChartAdapter(adapter.getScale(), adapter);
        notifyDataSetChanged();
    }

    public Adapter getAdapter(Scale scale) {
        return mAdapter.chartAdapters.get(scale);
    }

    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }

    public void setActivity(Activity activity) {
        // Rebinds only when the reference differs, unlike setAqiAverage and setTimeZone, which
        // always rebind.
        if (mActivity != activity) {
            mActivity = activity;
            notifyDataSetChanged();
        }
    }

    public Activity getActivity() {
        return mActivity;
    }

    public void setSensibility(Sensibility sensibility) {
        if (mSensibility != sensibility) {
            mSensibility = sensibility;
            notifyDataSetChanged();
        }
    }

    public void setAqiAverage(Float aqiAverage) {
        mAqiAverage = aqiAverage;
        notifyDataSetChanged();
    }

    public void setTimeZone(TimeZone timeZone) {
        mTimeZone = timeZone;
        notifyDataSetChanged();
    }

    public long getCurrentTimestamp() {
        // -1 when nothing is recorded for the current scale, as before the first scroll.
        Long timestamp = mCurrentTimestamps.get(mAdapter.scale);
        return timestamp == null ? -1 : timestamp;
    }

    public void setCurrentTimestamp(long currentTimestamp) {
        mCurrentTimestamps.put(mAdapter.scale, currentTimestamp);
    }

    public interface OnScrollListener {

        void onScrollStateChanged(ChartView v, int scrollState);

        void onScroll(ChartView v, long timestamp);
    }

    public interface OnScaleChangedListener {
        void onScaleChanged(Scale pre, Scale cur);
    }

    /**
     * Splits the current scale's displayed time range into items of itemTimeInterval each, plus
     * one shorter trailing item for any remainder.
     */
    private class FixedChartAdapter extends RecyclerView.Adapter<FixedChartViewHolder> {

        private Scale scale;
        /**
         * One data source per Scale; only the entry for the current scale feeds the items.
         */
        private HashMap<Scale, Adapter> chartAdapters = new HashMap<>();
        private long displayedStartTime;
        private long displayedEndTime;
        /**
         * Length of a full item; lastItemTimeInterval is the partial trailing item's length, 0
         * when the range divides evenly.
         */
        private long itemTimeInterval;
        private long lastItemTimeInterval;
        /**
         * Time per full item as a float, used to map positions to timestamps and back.
         */
        private float multiT;
        private int itemCount = 0;

        FixedChartAdapter() {

        }

        void setScale(Scale scale) {
            this.scale = scale;
            compute();
        }

        void putChartAdapter(Scale scale, Adapter adapter) {
            chartAdapters.put(scale, adapter);
            compute();
        }

        Adapter getChartAdapter() {
            return chartAdapters.get(scale);
        }

        private void compute() {
            if (chartAdapters.containsKey(scale)) {
                Adapter adapter = chartAdapters.get(scale);
                // Each full item covers 16 time intervals of the scale
                itemTimeInterval = scale.getTimeInterval() * 16L;
                displayedStartTime = adapter.getDisplayedStartTime();
                displayedEndTime = adapter.getDisplayedEndTime();
                // Example for DAY: itemTimeInterval is 57600; a range of 130000 leaves a remainder
                // of 14800 and 2 full items, so multiT is 57600 and getItemCount is 3.
                long displayedTime = displayedEndTime - displayedStartTime;
                lastItemTimeInterval = displayedTime % itemTimeInterval;
                itemCount = (int) ((displayedTime - lastItemTimeInterval) / itemTimeInterval);
                multiT = (float) (displayedTime - lastItemTimeInterval) / itemCount;
            } else {
                // Without an adapter for the scale the list is empty, and the range fields keep
                // their previous values.
                itemCount = 0;
                lastItemTimeInterval = 0;
            }
        }

        @NonNull
        @Override
        public FixedChartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BaseChartView chartView = new BaseChartView(parent.getContext(), mAttrs);
            // Top and bottom padding of half the measured cursor height, matching how the cursor
            // is centered on a value's y.
            int padding = mCursorView.getMeasuredHeight() / 2;
            chartView.setPadding(0, padding, 0, padding);
            return new FixedChartViewHolder(chartView);
        }

        @Override
        public void onBindViewHolder(@NonNull FixedChartViewHolder holder, int position) {
            // Each bound item gets a fresh FixedAdapter covering only its own time slice.
            holder.bind(
                    getChartAdapter(),
                    getItemTimestampStart(position),
                    getItemTimestampEnd(position)
            );
            holder.invalidate();
        }

        @Override
        public int getItemCount() {
            // Full items, plus one trailing item when there is a remainder.
            return itemCount + (lastItemTimeInterval > 0 ? 1 : 0);
        }

        public int getItemPosition(long timestamp) {
            // Takes the floor of elapsed time over item length. itemCount itself is accepted as
            // the trailing item, or as the end of the last full item when there is no remainder;
            // anything outside 0 to itemCount gives -1.
            int idx = (int) Math.floor(
                    (timestamp - displayedStartTime) / multiT
            );
            // Example: a range of 115200 with no remainder, read at its end, gives idx 2, which is
            // moved back to 1.
            if (idx == itemCount && lastItemTimeInterval == 0)
                idx = itemCount - 1;

            if (idx >= 0 && idx <= itemCount)
                return idx;
            else
                return -1;
        }

        public long getItemTimestampStart(int position) {
            // In the 130000 example, position 2 starts 115200 past displayedStartTime.
            return (long) (position * multiT) + displayedStartTime;
        }

        public long getItemTimestampEnd(int position) {
            long end = getItemTimestampStart(position);
            // Only the trailing item uses the remainder: position 2 in that example ends at 115200
            // + 14800 = 130000, the range's end.
            end += (lastItemTimeInterval > 0 && position == itemCount) ? lastItemTimeInterval : itemTimeInterval;
            return end;
        }
    }

    private class FixedChartViewHolder extends RecyclerView.ViewHolder {

        FixedChartViewHolder(BaseChartView itemView) {
            super(itemView);
        }

        BaseChartView getChartView() {
            return (BaseChartView) itemView;
        }

        void bind(Adapter adapter, long start, long end) {
            getChartView().setAdapter(new FixedAdapter(adapter, start, end));
        }

        void invalidate() {
            BaseChartView chartView = getChartView();
            // Pushes the shared ChartView state into the item view on every bind.
            chartView.setActivity(mActivity);
            chartView.setSensibility(mSensibility);
            chartView.setAqiAverage(mAqiAverage);
            chartView.setTimeZone(mTimeZone);
        }
    }
}
