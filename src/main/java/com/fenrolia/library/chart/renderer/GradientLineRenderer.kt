/*
 * Draws each line data set with a LinearGradient shader built from its gradient colors and y
 * positions, and draws a plain line when either array is null.
 */
package com.fenrolia.library.chart.renderer

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import com.fenrolia.library.chart.interfaces.dataprovider.GradientLineDataProvider
import com.fenrolia.library.chart.interfaces.datasets.IGradientLineDataSet

class GradientLineRenderer(
    chart: GradientLineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    override fun drawDataSet(c: Canvas, dataSet: ILineDataSet) {
        // The cast requires every data set in the chart to implement IGradientLineDataSet,
        // otherwise a ClassCastException is thrown.
        mRenderPaint.shader = getLinearGradient(dataSet as IGradientLineDataSet)
        super.drawDataSet(c, dataSet)
        // The shader is cleared so later drawing with mRenderPaint outside this data set does not
        // pick up its gradient.
        mRenderPaint.shader = null
    }

    private fun getLinearGradient(dataSet: IGradientLineDataSet): LinearGradient? {
        val gradientLineColors = dataSet.gradientLineColors
        val gradientLinePositions = dataSet.gradientLinePositions
        if (gradientLineColors == null || gradientLinePositions == null) {
            return null
        }

        val trans = mChart.getTransformer(dataSet.axisDependency)
        // Scaling the y values by phaseY keeps the gradient aligned with the line while it
        // animates.
        val phaseY = mAnimator.phaseY

        val start = gradientLinePositions.first()
        val end = gradientLinePositions.last()
        val minmax = end - start

        // The gradient runs vertically between the pixels of the first and last positions
        val startPixels = trans.getPixelForValues(0f, start * phaseY)
        val endPixels = trans.getPixelForValues(0f, end * phaseY)

        // Positions are normalized to 0..1 between the first and last value, e.g. [0, 50, 100]
        // becomes [0, 0.5, 1]. CLAMP extends the end colors beyond that span.
        return LinearGradient(
            startPixels.x.toFloat(), startPixels.y.toFloat(),
            endPixels.x.toFloat(), endPixels.y.toFloat(),
            gradientLineColors, gradientLinePositions.map { (it - start) / minmax }.toFloatArray(),
            Shader.TileMode.CLAMP
        )
    }
}
