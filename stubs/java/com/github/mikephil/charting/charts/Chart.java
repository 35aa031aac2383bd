/*
 * Stand-in for MPAndroidChart's Chart (the chart library is not served here): a view that holds
 * its data, the renderer that draws it, the animator and the content rectangle. init() runs from
 * the constructor and may be extended; setData hands the data to notifyDataSetChanged and redraws.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {

    // Set in init(), which runs from the constructor: none of these has an initializer, which
    // would run after it.
    protected T mData;
    protected DataRenderer mRenderer;
    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    private Description description;
    private Legend legend;
    private boolean touchEnabled;
    private boolean dragDecelerationEnabled;
    private float extraTopOffset;
    private OnChartGestureListener gestureListener;

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mViewPortHandler = new ViewPortHandler();
        description = new Description();
        legend = new Legend();
        touchEnabled = true;
        dragDecelerationEnabled = true;
    }

    public T getData() {
        return mData;
    }

    /** Null clears the chart. */
    public void setData(T data) {
        mData = data;
        if (data != null) {
            notifyDataSetChanged();
        }
        invalidate();
    }

    /** Rebuilds what the chart derives from its data. */
    public abstract void notifyDataSetChanged();

    public void clear() {
        mData = null;
        invalidate();
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    /** Takes effect from the next data set. */
    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Nothing is drawn without data here, so there is no text to set. */
    public void setNoDataText(String text) {
    }

    /** No markers are drawn here. */
    public void setDrawMarkers(boolean enabled) {
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** A drag stops with the finger here, whatever this says. */
    public boolean isDragDecelerationEnabled() {
        return dragDecelerationEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        dragDecelerationEnabled = enabled;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    /** In pixels. */
    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    /** In dp: room kept above the content. */
    public void setExtraTopOffset(float offset) {
        extraTopOffset = Utils.convertDpToPixel(offset);
    }

    /** A chart has no child views. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
