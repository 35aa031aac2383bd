/*
 * Gives the US air quality index as an AQI implementation, with string resources for its name and
 * description and six levels taken from a nested enum. Each level pairs a closed Double range with
 * name, description and gradient color resources.
 */
package com.fenrolia.air.utils.aqi

import android.content.Context
import com.fenrolia.air.R
import com.fenrolia.air.utils.AQI
import com.fenrolia.air.utils.AQILevel
import kotlin.ranges.ClosedFloatingPointRange

object USAQI : AQI {

    override val nameRes = R.string.aqi_name

    override val fullNameRes = R.string.units_aqi_us

    override val descriptionRes = R.string.aqi_description

    /**
     * Builds a new list on every read, in enum declaration order, from GOOD up to HAZARDOUS.
     */
    override val levels: List<AQILevel>
        get() = Level.values().toList()

    enum class Level(
        override val range: ClosedFloatingPointRange<Double>,
        override val nameRes: Int,
        override val descriptionRes: Int,
        override val startColorRes: Int,
        override val endColorRes: Int
    ) :
        AQILevel {

        // The ranges are closed and share their borders, so 50.0 is in both GOOD and MODERATE, and
        // the order of the search decides which one wins. Each level's end color is the next
        // level's start color. HAZARDOUS uses aqiHazardous at both ends, so its gradient is flat
        // across 300.0 to 500.0.
        GOOD(
            0.0..50.0,
            R.string.aqi_level_1_name,
            R.string.aqi_level_1_description,
            R.color.aqiGood,
            R.color.aqiModerate
        ),

        MODERATE(
            50.0..100.0,
            R.string.aqi_level_2_name,
            R.string.aqi_level_2_description,
            R.color.aqiModerate,
            R.color.aqiHigh
        ),

        HIGH(
            100.0..150.0,
            R.string.aqi_level_3_name,
            R.string.aqi_level_3_description,
            R.color.aqiHigh,
            R.color.aqiUnhealthy
        ),

        UNHEALTHY(
            150.0..200.0,
            R.string.aqi_level_4_name,
            R.string.aqi_level_4_description,
            R.color.aqiUnhealthy,
            R.color.aqiVeryUnhealthy
        ),

        VERY_UNHEALTHY(
            200.0..300.0,
            R.string.aqi_level_5_name,
            R.string.aqi_level_5_description,
            R.color.aqiVeryUnhealthy,
            R.color.aqiHazardous
        ),

        HAZARDOUS(
            300.0..500.0,
            R.string.aqi_level_6_name,
            R.string.aqi_level_6_description,
            R.color.aqiHazardous,
            R.color.aqiHazardous
        )
    }

}
