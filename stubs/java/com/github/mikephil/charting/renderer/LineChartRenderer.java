/*
 * Stand-in for MPAndroidChart's LineChartRenderer (the chart library is not served here): draws
 * each visible line data set as a straight-segment line through its entries, in the set's first
 * colour. Values, circles and highlights are not drawn here.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike the library, which limits drawing to the visible x range and applies the animator's x
 * phase, drawDataSet maps every entry and scales only y by the y phase.
 */
public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected LineDataProvider mChart;
    private final Path linePath = new Path();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        // The width is fixed here at 2 dp for every set, whereas the library strokes each set at
        // its own line width.
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(2f));
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        for (int i = 0; i < lineData.getDataSetCount(); i++) {
            ILineDataSet set = lineData.getDataSetByIndex(i);
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        float[] points = new float[dataSet.getEntryCount() * 2];
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            Entry entry = dataSet.getEntryForIndex(i);
            points[i * 2] = entry.getX();
            points[i * 2 + 1] = entry.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(points);
        linePath.reset();
        linePath.moveTo(points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) {
            linePath.lineTo(points[i], points[i + 1]);
        }
        mRenderPaint.setColor(dataSet.getColor(0));
        c.drawPath(linePath, mRenderPaint);
    }

    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }
}
