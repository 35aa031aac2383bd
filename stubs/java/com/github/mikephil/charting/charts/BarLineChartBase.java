/*
 * Stand-in for MPAndroidChart's BarLineChartBase (the chart library is not served here): a chart
 * with an x axis and two y axes. It shows a window of the x axis, as wide as the whole axis or as
 * the largest visible range set, that moveViewToX and dragging move along; it cannot be zoomed.
 * On each draw it lays out the content rectangle and calls, in order, the renderer's drawData,
 * drawExtras, the x axis renderer's renderAxisLabels, draws the limit lines, then the renderer's
 * drawValues.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T>
        implements BarLineScatterCandleBubbleDataProvider {

    // Set in init(), which runs from the constructor: no initializers here.
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    private ChartTouchListener touchListener;
    private Paint limitLinePaint;
    private Path limitLinePath;
    private float minOffset;
    private boolean dragXEnabled;
    private float visibleXRangeMaximum;
    private float lowestVisibleX;

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis();
        mAxisRight = new YAxis();
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        touchListener = new ChartTouchListener(this);
        limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        limitLinePaint.setStyle(Paint.Style.STROKE);
        limitLinePath = new Path();
        minOffset = 15f;
        dragXEnabled = true;
        visibleXRangeMaximum = Float.MAX_VALUE;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        if (mRenderer != null) {
            mRenderer.initBuffers();
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        mXAxisRenderer.computeSize();
        // Keeps the window inside the new x range
        moveViewToX(lowestVisibleX);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        calculateOffsets();
        mLeftAxisTransformer.prepare(lowestVisibleX, getVisibleWidth(), mAxisLeft.getAxisMinimum(),
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepare(lowestVisibleX, getVisibleWidth(), mAxisRight.getAxisMinimum(),
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum());
        if (mRenderer != null) {
            int saved = canvas.save();
            canvas.clipRect(mViewPortHandler.getContentRect());
            mRenderer.drawData(canvas);
            canvas.restoreToCount(saved);
            mRenderer.drawExtras(canvas);
        }
        mXAxisRenderer.renderAxisLabels(canvas);
        drawLimitLines(canvas, mAxisLeft, mLeftAxisTransformer);
        drawLimitLines(canvas, mAxisRight, mRightAxisTransformer);
        if (mRenderer != null) {
            mRenderer.drawValues(canvas);
        }
    }

    /** The x axis label band goes below or above the content, and the extra top offset above. */
    private void calculateOffsets() {
        float offsetTop = getExtraTopOffset();
        float offsetBottom = 0f;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float labelBand = mXAxis.mLabelRotatedHeight + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                offsetBottom += labelBand;
            } else {
                offsetTop += labelBand;
            }
        }
        float min = Utils.convertDpToPixel(minOffset);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(min, Math.max(min, offsetTop), min, Math.max(min, offsetBottom));
    }

    private void drawLimitLines(Canvas canvas, YAxis axis, Transformer transformer) {
        for (LimitLine line : axis.getLimitLines()) {
            float y = (float) transformer.getPixelForValues(0f, line.getLimit()).y;
            limitLinePath.reset();
            limitLinePath.moveTo(mViewPortHandler.contentLeft(), y);
            limitLinePath.lineTo(mViewPortHandler.contentRight(), y);
            limitLinePaint.setColor(line.getLineColor());
            limitLinePaint.setStrokeWidth(line.getLineWidth());
            limitLinePaint.setPathEffect(line.getDashPathEffect());
            canvas.drawPath(limitLinePath, limitLinePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !isTouchEnabled()) {
            return false;
        }
        return touchListener.onTouch(this, event);
    }

    private float getVisibleWidth() {
        return Math.min(mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum(), visibleXRangeMaximum);
    }

    /** Moves the window so that it starts at xValue, as far as the x axis allows. */
    public void moveViewToX(float xValue) {
        float highestStart = mXAxis.getAxisMaximum() - getVisibleWidth();
        lowestVisibleX = Math.max(mXAxis.getAxisMinimum(), Math.min(xValue, highestStart));
        invalidate();
    }

    /** Moves the window back to the start of the x axis. */
    public void fitScreen() {
        moveViewToX(mXAxis.getAxisMinimum());
    }

    /**
     * The window is as wide as the x axis, but no wider than maxXRange. There is no zoom here, so
     * the window is never narrower than that and minXRange changes nothing.
     */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRangeMaximum = maxXRange > 0 ? maxXRange : Float.MAX_VALUE;
        moveViewToX(lowestVisibleX);
    }

    @Override
    public float getLowestVisibleX() {
        return lowestVisibleX;
    }

    @Override
    public float getHighestVisibleX() {
        return lowestVisibleX + getVisibleWidth();
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    /** Axes are never inverted here. */
    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return false;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    /** In dp: the least room kept on each side of the content. */
    public float getMinOffset() {
        return minOffset;
    }

    public void setMinOffset(float minOffset) {
        this.minOffset = minOffset;
    }

    public boolean isDragXEnabled() {
        return dragXEnabled;
    }

    public void setDragXEnabled(boolean enabled) {
        dragXEnabled = enabled;
    }

    /** Nothing is scaled here. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** No borders are drawn here. */
    public void setDrawBorders(boolean enabled) {
    }
}
