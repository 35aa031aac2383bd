/*
 * Holds a dated PM2.5 and PM10 reading with an optional location, plus list helpers that insert
 * blended midpoints between neighbours or pick the measure in force at a date by scanning forward.
 */
package com.fenrolia.air.domain.entity

import java.util.Date

data class Measure(
    val date: Date,
    val location: Point? = null,

    val pm25: Value,
    val pm10: Value
) {
    /**
     * p weights other: 0 keeps this location, 1 takes other's, while the date is always the
     * midpoint whatever p is.
     */
    fun interpolate(other: Measure, p: Float): Measure {
        // Halving each time before adding keeps the sum within Long range.
        return Measure(
            date = Date(this.date.time / 2 + other.date.time / 2),
            location =  if (this.location != null && other.location != null) {
                Point(
                    (this.location.latitude * (1 - p) + other.location.latitude * p),
                    (this.location.longitude * (1 - p) + other.location.longitude * p)
                )
            } else {
                null
            },

            pm25 = this.pm25.interpolate(other.pm25, p),
            pm10 = this.pm10.interpolate(other.pm10, p)
        )
    }

    val isoDate
        get() = dateFormat.format(this.date)
}

/**
 * Three measures become five, since each adjacent pair gains a p = 0.5 blend between them.
 */
fun List<Measure>.addIntermediateMeasures(): List<Measure> {
    val newMeasures = mutableListOf<Measure>()
    this.forEachIndexed { index, measure ->
        newMeasures.add(measure)
        this.getOrNull(index + 1)
            ?.also { newMeasures.add(measure.interpolate(it, 0.5f)) }
    }

    return newMeasures
}

/**
 * Index of the last measure, from the second one on, whose date is not after [date]; 0 when none is.
 */
fun List<Measure>.indexOf(date: Date): Int? {
    if (this.isEmpty()) return null
    // With dates 10, 20, 30 and date 25, index 2 is after, so 1 is returned; date 5 still gives 0.
    for (i in 1..this.size) {
        if (i == this.size || this[i].date.after(date)) {
            return i - 1
        }
    }

    return this.size - 1
}

/**
 * Null only for an empty list.
 */
fun List<Measure>.get(date: Date): Measure? = this.indexOf(date)?.let { this[it] }
