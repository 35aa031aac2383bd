/*
 * Stand-in for MPAndroidChart's XAxisRenderer (the chart library is not served here): sizes the
 * x axis label band when the chart's data is set. It draws no labels of its own; a subclass draws
 * them in renderAxisLabels, which the chart calls on each draw.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends Renderer {

    protected XAxis mXAxis;
    private final Transformer transformer;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer) {
        super(viewPortHandler);
        mXAxis = xAxis;
        this.transformer = transformer;
        labelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public Transformer getTransformer() {
        return transformer;
    }

    /** One line of label text. */
    public void computeSize() {
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        mXAxis.mLabelHeight = height;
        mXAxis.mLabelRotatedHeight = height;
    }

    public void renderAxisLabels(Canvas c) {
    }
}
