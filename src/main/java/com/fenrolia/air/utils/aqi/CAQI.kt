/*
 * Describes a five-level AQI scale as a singleton that exposes its strings and its levels, which
 * run in declaration order from 0.0 to 300.0. Each level's end color is the next level's start
 * color, and VERY_HIGH ends on its own color.
 */
package com.fenrolia.air.utils.aqi

import androidx.annotation.ColorRes
import com.fenrolia.air.R
import com.fenrolia.air.utils.AQI
import com.fenrolia.air.utils.AQILevel
import kotlin.ranges.ClosedFloatingPointRange

object CAQI : AQI {
    override val nameRes: Int = R.string.caqi_name
    override val fullNameRes: Int = R.string.units_aqi_ue
    override val descriptionRes: Int = R.string.caqi_description
    override val levels: List<AQILevel> = Level.values().toList()

    /**
     * The top band, 100.0..300.0, is eight times as wide as each 25-wide band below it. Shared
     * bounds such as 25.0 fall in both neighbouring closed ranges.
     */
    enum class Level(
        override val range: ClosedFloatingPointRange<Double>,
        override val nameRes: Int,
        override val descriptionRes: Int,
        @ColorRes override val startColorRes: Int,
        @ColorRes override val endColorRes: Int
    ) : AQILevel {
        VERY_LOW(
            0.0..25.0,
            R.string.caqi_level_1_name,
            R.string.caqi_level_1_description,
            R.color.caqiVeryLow,
            R.color.caqiLow
        ),
        LOW(
            25.0..50.0,
            R.string.caqi_level_2_name,
            R.string.caqi_level_2_description,
            R.color.caqiLow,
            R.color.caqiMedium
        ),
        MEDIUM(
            50.0..75.0,
            R.string.caqi_level_3_name,
            R.string.caqi_level_3_description,
            R.color.caqiMedium,
            R.color.caqiHigh
        ),
        HIGH(
            75.0..100.0,
            R.string.caqi_level_4_name,
            R.string.caqi_level_4_description,
            R.color.caqiHigh,
            R.color.caqiVeryHigh
        ),
        VERY_HIGH(
            100.0..300.0,
            R.string.caqi_level_5_name,
            R.string.caqi_level_5_description,
            R.color.caqiVeryHigh,
            R.color.caqiVeryHigh
        ),
    }
}
