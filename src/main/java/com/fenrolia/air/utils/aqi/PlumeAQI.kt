/*
 * Describes a seven-level AQI scale as a singleton, with levels running in declaration order from
 * LOW at 0.0 to AIRPOCALYPSE ending at 300.0. getColor ignores the level colors and takes its
 * colors from PlumeAQIColorScale instead. It blends the two colors of the matching scale range
 * according to where the value falls inside that range.
 */
package com.fenrolia.air.utils.aqi

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.fenrolia.air.R
import com.fenrolia.air.utils.AQI
import com.fenrolia.air.utils.AQILevel
import com.fenrolia.air.utils.lerpColor
import kotlin.math.abs
import kotlin.ranges.ClosedFloatingPointRange

object PlumeAQI : AQI {
    override val nameRes: Int = R.string.pi_name
    override val fullNameRes: Int = R.string.units_aqi_plume
    override val descriptionRes: Int = R.string.pi_description
    override val levels: List<AQILevel> = Level.values().toList()

    // Interpolates between the colors of the first scale range whose upper bound exceeds the value.
    override fun getColor(context: Context, value: Double): Int {
        // Entries are checked in iteration order and the first whose endInclusive is above value
        // wins, so a value equal to a bound takes the next range.
        PlumeAQIColorScale.scale.forEach { (range, colorPair) ->
            if (value < range.endInclusive) {
                // This is the fraction of the way through the range. For example, 35.0 in a
                // 20.0..50.0 range gives 15 / 30 = 0.5.
                val ratio = abs((value - range.start) / (range.endInclusive - range.start)).toFloat()

                return lerpColor(
                    ContextCompat.getColor(context, colorPair.first),
                    ContextCompat.getColor(context, colorPair.second),
                    ratio
                )
            }
        }

        // This is reached when value is at or above every range's end. It uses the last entry's
        // second color and throws if the scale is empty.
        return ContextCompat.getColor(context, PlumeAQIColorScale.scale.entries.last().value.second)
    }

    /**
     * This is 200.0, the start of EXTREME, so the bands from 200.0 to 300.0 lie above it.
     */
    override val maxValue: Double
        get() = Level.EXTREME.range.start

    enum class Level(
        override val range: ClosedFloatingPointRange<Double>,
        override val nameRes: Int,
        override val descriptionRes: Int,
        @ColorRes override val startColorRes: Int,
        @ColorRes override val endColorRes: Int
    ) : AQILevel {
        LOW(
            0.0..20.0,
            R.string.pi_name_low,
            R.string.pi_level_1_description,
            R.color.Low900,
            R.color.Low100
        ),
        MODERATE(
            20.0..50.0,
            R.string.pi_name_moderate,
            R.string.pi_level_2_description,
            R.color.Moderate900,
            R.color.Moderate100
        ),
        HIGH(
            50.0..100.0,
            R.string.pi_name_high,
            R.string.pi_level_3_description,
            R.color.High900,
            R.color.High100
        ),
        VERY_HIGH(
            100.0..150.0,
            R.string.pi_name_very_high,
            R.string.pi_level_4_description,
            R.color.VeryHigh900,
            R.color.VeryHigh100
        ),
        EXCESSIVE(
            150.0..200.0,
            R.string.pi_name_excessive,
            R.string.pi_level_5_description,
            R.color.Extreme900,
            R.color.Extreme500
        ),
        EXTREME(
            200.0..250.0,
            R.string.pi_name_extreme,
            R.string.pi_level_6_description,
            R.color.Extreme500,
            R.color.Extreme100
        ),
        AIRPOCALYPSE(
            250.0..300.0,
            R.string.pi_name_airpocalypse,
            R.string.pi_level_7_description,
            R.color.Airpocalypse900,
            R.color.Airpocalypse100
        ),
    }
}
