/*
 * Stand-in for MPAndroidChart's ChartTouchListener (the chart library is not served here): drags
 * a chart along x and reports it to the chart's gesture listener. Zoom, fling, taps and
 * highlighting are not handled here.
 */
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import com.github.mikephil.charting.charts.BarLineChartBase;

/**
 * Keeps one gesture per touch in lastGesture: it is reset to NONE on each down and becomes DRAG
 * once a move passes the touch slop while x dragging is on. Unlike the library's abstract
 * listener, this class is concrete and its ChartGesture holds only NONE and DRAG.
 */
public class ChartTouchListener implements View.OnTouchListener {

    public enum ChartGesture {
        NONE, DRAG
    }

    private final BarLineChartBase<?> chart;
    private final int touchSlop;
    private ChartGesture lastGesture = ChartGesture.NONE;
    private float downX;
    private float lastX;

    public ChartTouchListener(BarLineChartBase<?> chart) {
        this.chart = chart;
        touchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastGesture = ChartGesture.NONE;
                downX = event.getX();
                lastX = downX;
                if (listener != null) {
                    listener.onChartGestureStart(event, lastGesture);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastGesture == ChartGesture.NONE && chart.isDragXEnabled()
                        && Math.abs(event.getX() - downX) > touchSlop) {
                    lastGesture = ChartGesture.DRAG;
                    // A scrolling parent must not take the drag over
                    ViewParent parent = chart.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (lastGesture == ChartGesture.DRAG) {
                    float dX = event.getX() - lastX;
                    float contentWidth = chart.getViewPortHandler().contentWidth();
                    if (contentWidth > 0) {
                        float visibleRange = chart.getHighestVisibleX() - chart.getLowestVisibleX();
                        // Dragging right shows lower x values
                        chart.moveViewToX(chart.getLowestVisibleX() - dX / contentWidth * visibleRange);
                    }
                    if (listener != null) {
                        listener.onChartTranslate(event, dX, 0f);
                    }
                }
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onChartGestureEnd(event, lastGesture);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
