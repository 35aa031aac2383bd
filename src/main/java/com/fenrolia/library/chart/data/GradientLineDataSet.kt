/*
 * A line data set that also holds gradient colors and positions. copy() duplicates the entries and
 * base settings, then carries the gradient arrays over.
 */
package com.fenrolia.library.chart.data

import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.fenrolia.library.chart.interfaces.datasets.IGradientLineDataSet

class GradientLineDataSet(yVals: List<Entry> = mutableListOf(), label: String = "")
    : LineDataSet(yVals, label), IGradientLineDataSet {

    override var gradientLineColors: IntArray? = null
    override var gradientLinePositions: FloatArray? = null

    /**
     * Implementation of copy interface.
     */

    override fun copy(): DataSet<Entry> {
        val entries = mutableListOf<Entry>()
        val size = mValues.size
        // Each entry is copied so the new set shares no Entry objects with this one.
        for (i in 0 until size) {
            entries.add(mValues[i].copy())
        }
        val copied = GradientLineDataSet(entries, label)
        copy(copied)
        return copied
    }

    private fun copy(gradientLineDataSet: GradientLineDataSet) {
        super.copy(gradientLineDataSet)
        // Only the array references are assigned, so the original and the copy share the same
        // gradient arrays.
        gradientLineDataSet.gradientLineColors = gradientLineColors
        gradientLineDataSet.gradientLinePositions = gradientLinePositions
    }

}
