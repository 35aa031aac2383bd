/*
 * Turns bar entries into rectangle coordinates for drawing rounded bars. Each entry fed writes
 * four floats (left, top, right, bottom), in chart values, into the inherited buffer, scaled by
 * the animation phases. The renderer sets the widths, the inversion and the phases before each
 * feed call, then reads the buffer.
 */
package com.fenrolia.air.utils.view.chart

import com.github.mikephil.charting.buffer.AbstractBuffer
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import kotlin.ranges.IntProgression

/**
 * Custom Buffer class. It computes the positions of the rounded bars.
 *
 */
class BarBuffer(size: Int) : AbstractBuffer<IBarDataSet>(size) {

    var barWidth = 1f
    var barWidthHighlighted = 1f
    var isInverted = false

    override fun feed(data: IBarDataSet) {
        feed(data, 0 until data.entryCount, null)
    }

    @Suppress("NestedBlockDepth")
    fun feed(data: IBarDataSet, range: IntProgression, highlightedValueX: Float?) {
        // Only a phaseX share of the range is fed: range 2..10 with phaseX 0.5 gives size 4, so
        // entries 2..6 are written, with both ends inclusive.
        val size = (range.last - range.first) * phaseX
        val from = range.first
        val until = range.first + size.toInt()
        if (from <= until) {
            for (i in from..until) {
                val entry = data.getEntryForIndex(i) as? BarEntry ?: continue
                // The bar whose span holds the highlighted x gets the highlighted width. The width
                // is halved, so width 0.28 at x=3 gives left 2.86 and right 3.14.
                val barWidth = when {
                    highlightedValueX != null && entry.isInRange(highlightedValueX) -> this.barWidthHighlighted
                    else -> this.barWidth
                } / 2
                val left = entry.x - barWidth
                val right = entry.x + barWidth

                // Bars grow from zero: the edge away from zero takes the entry's y and the other
                // edge stays at 0, and the two are swapped when the axis is inverted.
                var bottom = if (isInverted) entry.y.takeIf { it >= 0 } ?: 0f else entry.y.takeIf { it <= 0 } ?: 0f
                var top = if (isInverted) entry.y.takeIf { it <= 0 } ?: 0f else entry.y.takeIf { it >= 0 } ?: 0f
                // phaseY scales only the edge away from zero, so animated bars grow out of the
                // baseline.
                if (top > 0) {
                    top *= phaseY
                } else {
                    bottom *= phaseY
                }
                addBar(left, top, right, bottom)
            }
        }
        // Resets the write index so the next feed starts at slot 0; the values already written
        // stay in the array for the renderer to read.
        reset()
    }

    private fun addBar(left: Float, top: Float, right: Float, bottom: Float) {
        buffer[index++] = left
        buffer[index++] = top
        buffer[index++] = right
        buffer[index++] = bottom
    }
}
