/*
 * Builds and holds the bar chart data for a list of measures, with one bar per measure at an x
 * equal to its position in the list. Factory.create fills an optional max-AQI background set and a
 * foreground set for the chosen value type, and gives each entry a matching color. The class then
 * maps x positions and dates back to measures and entries.
 */
package com.fenrolia.air.utils.view.chart

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Measure
import com.fenrolia.air.domain.entity.Value
import com.fenrolia.air.domain.entity.Value.Type.MAX_AQI
import com.fenrolia.air.domain.entity.indexOf
import com.fenrolia.air.utils.toAqiColor
import java.util.Date
import kotlin.math.floor

class PollutionBarChartData private constructor(val measures: List<Measure>,
                                                val timeline: Timeline,
                                                dataSets: List<BarDataSet>) : RoundedBarChartData(dataSets) {
    /**
     * Factory puts the foreground set last, so this is the chosen type's set whether or not a
     * background set exists. Because Factory's x values are indices, the interval below is 1 once
     * there are two entries; for example xMin 0, xMax 6 and 7 entries gives 6/6.
     */
    val foregroundSet: BarDataSet = dataSets.last()
    // True only when there are at least two entries, and entries are equally spaced
    val xIntervalBetweenBars: Float = if (foregroundSet.entryCount > 1)
        (foregroundSet.xMax - foregroundSet.xMin) / (foregroundSet.entryCount - 1)
    else 0f

    /**
     * Highlighted bars are twice as wide, and no highlight is drawn when there are no measures.
     */
    init {
        barWidth = 0.28f
        barWidthHighlighted = barWidth * 2f
        isHighlightedBarDrawn = measures.isNotEmpty()
    }

    fun getMeasureAt(valueX: Float): Measure? {
        // Bar k sits at x=k, so x 2.7 maps to measures[2], a negative x clamps to the first
        // measure, and an x past the end yields null.
        return measures.getOrNull(if (valueX < 0) 0 else floor(valueX).toInt())
    }

    fun getClosestBarEntry(date: Date): BarEntry? {
        val index = measures.indexOf(date)
        // The index fits the foreground set because each measure added exactly one entry, in the
        // same order; a null index gives null.
        return index?.let { foregroundSet.getEntryForIndex(it) }
    }

    enum class Timeline {
        DAYS, MONTHS
    }

    class Factory(val measures: List<Measure>, val timeline: Timeline) {
        fun create(context: Context, valueType: Value.Type): PollutionBarChartData {
            var maxAqiSet: BarDataSet? = null
            // MAX_AQI gets no background set, since that set would repeat the foreground bars.
            if (valueType != MAX_AQI) {
                maxAqiSet = createBarDataSet()
            }
            val foregroundSet = createBarDataSet()
            for (measure in measures) {
                // Background set with max aqi
                maxAqiSet?.addMeasure(context, measure.date, measure.values[MAX_AQI], valueType)
                // Foreground value type
                foregroundSet.addMeasure(context, measure.date, measure.values[valueType], valueType)
            }
            // The background set comes first, so the renderer, which draws sets in index order,
            // paints it beneath the foreground.
            val sets = if (maxAqiSet == null) listOf(foregroundSet) else listOf(maxAqiSet, foregroundSet)
            return PollutionBarChartData(measures, timeline, sets)
        }

        /**
         * Appends an entry at x equal to the current entry count, with a value of at least 2 so a
         * missing or tiny value still shows a stub bar. It then appends exactly one color, so
         * color i matches entry i.
         */
        private fun BarDataSet.addMeasure(context: Context, date: Date, value: Value?, valueType: Value.Type) {
            // Add value, or min 2 if not available
            addEntry(BarEntry(entryCount.toFloat(), (value?.doubleValue?.toFloat())?.coerceAtLeast(2f) ?: 2f))
            // Choose its color based on the aqi type and value if present
            addColor(when {
                value == null ->
                    // Color for missing value
                    ContextCompat.getColor(context, R.color.OnSurface200)
                value.type != valueType ->
                    // Background color for different aqi type
                    ContextCompat.getColor(context, R.color.OnSurface100)
                else ->
                    // Aqi color if type is compatible
                    value.toAqiColor(context).run {
                        // Alpha 120 out of 255 leaves future bars about half transparent.
                        when {
                            // Add alpha for 'in forecast' measure dates
                            date > Date() -> ColorUtils.setAlphaComponent(this, 120)
                            else -> this
                        }
                    }
            })
        }

        private fun createBarDataSet(): BarDataSet {
            return BarDataSet(ArrayList(), "").apply {
                // Replaces the default color list with an empty one so the addColor indices line
                // up with the entry indices.
                setColors(mutableListOf())
                setDrawValues(false)
                setDrawIcons(false)
            }
        }
    }
}
