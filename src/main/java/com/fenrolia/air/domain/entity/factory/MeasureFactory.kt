/*
 * Produces lists of Measure values spaced at a fixed step across a date window. Each of the four
 * overview and summary helpers works out a window from the current time in the given time zone and
 * hands it to createMeasures. createMeasures builds one Measure for each step. When empty is true,
 * every Measure gets an empty value map; otherwise each holds one random MAX_AQI value.
 */
package com.fenrolia.air.domain.entity.factory

import com.fenrolia.air.domain.entity.Measure
import com.fenrolia.air.domain.entity.Unit
import com.fenrolia.air.domain.entity.Value
import com.fenrolia.air.domain.extension.dateOf
import com.fenrolia.air.domain.extension.timeInSeconds
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlin.ranges.ClosedRange

object MeasureFactory {

    fun createOverviewOfHourly(timeZone: TimeZone, empty: Boolean): List<Measure> {
        // The window runs from 12 hours ago to 12 hours ahead, so a 30 minute step gives up to 49
        // points, since both ends can be included.
        val startDate = Calendar.getInstance(timeZone).apply { add(Calendar.HOUR_OF_DAY, -12) }.time
        val endDate = Calendar.getInstance(timeZone).apply { add(Calendar.HOUR_OF_DAY, 12) }.time
        return createMeasures(
            dateRange = startDate..endDate,
            interval = TimeUnit.MINUTES.toSeconds(30),
            empty = empty
        )
    }

    fun createOverviewOfDaily(timeZone: TimeZone, empty: Boolean): List<Measure> {
        // The start is midnight tomorrow and the end is midnight three days ahead. For example, on
        // the 10th this gives the 11th, 12th and 13th at 00:00, provided no daylight-saving shift
        // falls in between.
        val startDate = Calendar.getInstance(timeZone).apply {
            add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
        }.time
        val endDate = Calendar.getInstance(timeZone).apply {
            add(Calendar.DAY_OF_MONTH, 3)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
        }.time
        return createMeasures(
            dateRange = startDate..endDate,
            interval = TimeUnit.DAYS.toSeconds(1),
            empty = empty
        )
    }

    fun createSummaryOfHourly(timeZone: TimeZone, empty: Boolean): List<Measure> {
        val calendar = Calendar.getInstance(timeZone).apply {
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            // Midnight today is moved two days ahead to form the end.
            add(Calendar.DAY_OF_MONTH, 2)
        }
        val endDate = calendar.time
        // Going back nine days from that end puts the start at midnight seven days ago, so the
        // half-hour series runs from a week ago to two days ahead.
        calendar.add(Calendar.DAY_OF_MONTH, -9)
        val startDate = calendar.time
        return createMeasures(
            dateRange = startDate..endDate,
            interval = TimeUnit.MINUTES.toSeconds(30),
            empty = empty
        )
    }

    fun createSummaryOfDaily(timeZone: TimeZone, empty: Boolean): List<Measure> {
        val calendar = Calendar.getInstance(timeZone).apply {
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
        }
        val endDate = calendar.time
        // The start is midnight six calendar months before today, giving roughly six months of
        // daily points that end at today's midnight.
        calendar.add(Calendar.MONTH, -6)
        val startDate = calendar.time
        return createMeasures(
            dateRange = startDate..endDate,
            interval = TimeUnit.DAYS.toSeconds(1),
            empty = empty
        )
    }

    /**
     * Timestamps step by interval from the start's timeInSeconds up to the end's, and the end is
     * included only when it falls exactly on a step. A start after the end gives an empty list.
     * interval must be positive, because Kotlin's step throws for zero or negative values.
     */
    fun createMeasures(dateRange: ClosedRange<Date>, interval: Long, empty: Boolean = false): List<Measure> =
        mutableListOf<Measure>().apply {
            (dateRange.start.timeInSeconds..dateRange.endInclusive.timeInSeconds step interval).forEach { timestamp ->
                val date = dateOf(timeInSeconds = timestamp)
                add(
                    Measure(
                        date = date,
                        values = if (empty) {
                            emptyMap()
                        } else {
                            // The amount is uniform in [0, 150), since nextDouble excludes its
                            // upper bound.
                            createValues(
                                valueType = Value.Type.MAX_AQI,
                                amount = Random.nextDouble(0.0, 150.0),
                                unit = Unit(type = Unit.Type.P_AQI, prefix = Unit.Prefix.NONE)
                            )
                        }
                    )
                )
            }
        }

    /**
     * The map key is the same type stored in the Value, so the two always agree.
     */
    private fun createValues(valueType: Value.Type, amount: Double, unit: Unit): Map<Value.Type, Value> =
        mapOf(valueType to Value(type = valueType, doubleValue = amount, unit = unit))
}
