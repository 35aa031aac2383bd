/*
 * Helpers for the bar chart: deciding which bar an x falls in, snapping values that are nearly
 * whole numbers, finding the indices of visible entries, and giving a range's length and midpoint.
 */
package com.fenrolia.air.utils.view.chart

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.fenrolia.air.domain.extension.interpolate
import com.fenrolia.air.domain.extension.lerp
import java.util.Date
import kotlin.math.abs
import kotlin.math.round

/**
 * True when valueX lies in [x, x+1); for x=3, 3.5 matches and 4.0 does not.
 */
fun BarEntry.isInRange(valueX: Float): Boolean {
    val distance = valueX - x
    return distance >= 0 && distance < 1
}

/**
 * Snaps to the nearest whole number only when within delta: 4.9996 with delta 0.001 becomes 5.0,
 * while 4.9 is kept.
 */
fun Float.roundIf(delta: Float): Float {
    val rounded = round(this)
    return if (abs(this - rounded) <= delta) rounded else this
}

/**
 * Returns the first and last indices whose x lies in the range, or null when no entry does; every
 * entry is cast to BarEntry.
 */
fun IBarDataSet.getVisibleRangeOfIndexes(visibleRangeOfValues: ClosedRange<Float>): IntProgression? {
    for (i in 0 until entryCount) {
        if (visibleRangeOfValues.contains((getEntryForIndex(i) as BarEntry).x)) {
            for (j in (entryCount - 1) downTo 0) {
                if (visibleRangeOfValues.contains((getEntryForIndex(j) as BarEntry).x)) {
                    return i..j
                }
            }
        }
    }
    return null
}

val BarDataProvider.visibleRangeX: ClosedRange<Float> get() = lowestVisibleX..highestVisibleX

val ClosedRange<Float>.length: Float get() = endInclusive - start

val ClosedRange<Float>.mid: Float get() = start.lerp(endInclusive, 0.5f)

val ClosedRange<Date>.mid: Date get() = start.interpolate(endInclusive, 0.5f)
