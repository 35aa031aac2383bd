package com.fenrolia.air.domain.entity

import com.fenrolia.air.domain.extension.interpolate
import com.fenrolia.air.domain.extension.lerp
import java.util.Date

data class Measure(var date: Date, var values: Map<Value.Type, Value> = emptyMap()) {

    /**
     * Read once at construction. Assigning a new values map later does not update it.
     */
    val maxValue: Value? = values[Value.Type.MAX_AQI]

    /**
     * Cached on first access. When WEATHER is present, temperature, wind speed, wind direction and
     * humidity must be too, or getValue throws. UV may be absent.
     */
    val weather: Weather? by lazy {
        if (!values.containsKey(Value.Type.WEATHER)) { null }
        else Weather(
            WeatherType.fromIdentifier(values.getValue(Value.Type.WEATHER).doubleValue),
            values.getValue(Value.Type.TEMPERATURE),
            values.getValue(Value.Type.WIND_SPEED),
            values.getValue(Value.Type.WIND_DIRECTION),
            values[Value.Type.UV],
            values.getValue(Value.Type.RELATIVE_HUMIDITY)
        )
    }


    // MARK: - Interpolation

    /**
     * Interpolates between this and the specified measure.
     *
     * @param other The measure to interpolate this ones with.
     * @param fraction A normalized interpolation factor.
     *
     * @return An interpolated measure.
     */

    fun interpolate(other: Measure, fraction: Float): Measure {
        // Keeps only the types present in both measures with matching units. Every other type is
        // dropped from the result.
        val interpolatedValues = values.mapNotNull {
            other.values[it.key]?.let { value ->
                if(it.value.unit == value.unit) {
                    it.key to Value(it.key,
                        it.value.doubleValue.lerp(value.doubleValue, fraction),
                        it.value.unit)
                } else null
            }
        }.toMap()

        // The date is interpolated with the same fraction as the values.
        return Measure(this.date.interpolate(other.date, fraction), interpolatedValues)
    }
}

/**
 * Inserts one midpoint between each neighbour pair, so [a,b,c] becomes [a,ab,b,bc,c]. An empty
 * list stays empty.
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
    for (i in 1..this.size) {
        // The i == size check avoids reading past the end and returns the last index. Scanning
        // stops at the first later measure, so it only works on date-sorted lists.
        if (i == this.size || this[i].date.after(date)) {
            return i - 1
        }
    }

    return this.size - 1
}

fun List<Measure>.get(date: Date): Measure? = this.indexOf(date)?.let { this[it] }
