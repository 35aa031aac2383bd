/*
 * Draws every visible data set of a PollutionBarChartData as rounded bars, using one BarBuffer per
 * set. For each set it copies the animation phases, bar widths and axis inversion into the buffer,
 * then feeds only the visible entries. It converts them to pixels and draws each bar on screen as
 * a rounded rect. Value labels, extras and highlight markers are left empty, and a listener runs
 * after all sets are drawn.
 */
package com.fenrolia.air.utils.view.chart

import android.graphics.Canvas
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Custom Renderer class. It handles the appearance of the rounded bars.
 *
 */
class PollutionBarChartRenderer(
        private val provider: BarDataProvider,
        animator: ChartAnimator,
        viewPortHandler: ViewPortHandler) : BarLineScatterCandleBubbleRenderer(animator, viewPortHandler) {

    private val barData get() = provider.barData as PollutionBarChartData
    private lateinit var barBuffers: Array<BarBuffer>
    private val rectF: RectF = RectF()
    var onPostRenderingListener: ((PollutionBarChartRenderer) -> Unit)? = null

    override fun initBuffers() {
        // Each buffer holds four floats per entry of its set; the lambda never returns null, so
        // there is one buffer for every set index.
        barBuffers = arrayOfNulls<BarBuffer>(barData.dataSetCount).mapIndexedNotNull { index, _ ->
            val dataSet = barData.getDataSetByIndex(index)
            BarBuffer(dataSet.entryCount * 4)
        }.toTypedArray()
    }

    override fun drawData(c: Canvas) {
        for (i in 0 until barData.dataSetCount) {
            val set = barData.getDataSetByIndex(i)
            if (set.isVisible) {
                drawDataSet(c, set, i)
            }
        }
        // The listener runs once per pass, after every set has been drawn.
        onPostRenderingListener?.invoke(this)
    }

    private fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = provider.getTransformer(dataSet.axisDependency)
        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY
        val buffer = barBuffers[index]
        buffer.setPhases(phaseX, phaseY)
        buffer.barWidth = barData.barWidth
        buffer.barWidthHighlighted = barData.barWidthHighlighted
        buffer.isInverted = provider.isInverted(dataSet.axisDependency)
        // Nothing is drawn for a set that has no entry in the visible x range.
        val visibleRange = dataSet.getVisibleRangeOfIndexes(provider.visibleRangeX) ?: return
        // The middle of the visible range, snapped to a whole number, picks the wide bar: with
        // visible x 2.5..7.5 the middle is 5.0, so the bar at x=5 is highlighted.
        val highlightedValueX = if (barData.isHighlightedBarDrawn) provider.visibleRangeX.mid.roundIf(0.001f) else null
        buffer.feed(dataSet, visibleRange, highlightedValueX)
        // Converts the buffer in place from chart values to pixels.
        trans.pointValuesToPixel(buffer.buffer)
        // Limits the loop to the bars in the visible range, since the buffer is sized for all
        // entries.
        val fedSize = minOf(buffer.size(), (visibleRange.last - visibleRange.first + 1) * 4)
        for (j in 0 until fedSize step 4) {
            // Bars whose right edge is left of the view are skipped, and the loop stops at the
            // first bar whose left edge is past the right side.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue
            }
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break
            }
            // j/4 is the bar's position in the visible run, so adding the range start gives its
            // entry and color index.
            mRenderPaint.color = dataSet.getColor(visibleRange.first + j / 4)
            rectF.set(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3])
            // A radius of half the width rounds the ends fully.
            val radius = rectF.width() / 2
            c.drawRoundRect(rectF, radius, radius, mRenderPaint)
        }
    }

    /**
     * Labels, extras and highlight markers are not drawn; the highlight shows only as a wider bar.
     */
    override fun drawValues(c: Canvas) {}
    override fun drawValue(c: Canvas, valueText: String, x: Float, y: Float, color: Int) {}
    override fun drawExtras(c: Canvas) {}
    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {}
}
