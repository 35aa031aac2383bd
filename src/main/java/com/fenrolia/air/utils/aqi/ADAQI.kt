/*
 * Describes a six-level AQI scale as a singleton that exposes its name, full name and description
 * strings plus its levels. Each Level ties a closed value range to strings and a start and end
 * color. Every end color is the next level's start color, and HAZARDOUS ends on its own color, so
 * the color bands join in order from 0.0 to 500.0.
 */
package com.fenrolia.air.utils.aqi

import androidx.annotation.ColorRes
import com.fenrolia.air.R
import com.fenrolia.air.utils.AQI
import com.fenrolia.air.utils.AQILevel
import kotlin.ranges.ClosedFloatingPointRange

object ADAQI : AQI {
    override val nameRes: Int = R.string.aqi_ad_name
    override val fullNameRes: Int = R.string.units_aqi_ad
    override val descriptionRes: Int = R.string.aqi_ad_description
    /**
     * values() keeps declaration order, so levels runs from the 0.0..50.0 band up to 300.0..500.0.
     */
    override val levels: List<AQILevel> = Level.values().toList()

    /**
     * Ranges are closed and neighbours share a bound, so 50.0 lies in both GOOD and MODERATE;
     * which one a caller picks depends on its search order.
     */
    enum class Level(
        override val range: ClosedFloatingPointRange<Double>,
        override val nameRes: Int,
        override val descriptionRes: Int,
        @ColorRes override val startColorRes: Int,
        @ColorRes override val endColorRes: Int
    ) : AQILevel {
        GOOD(
            0.0..50.0,
            R.string.aqi_ad_level_1_name,
            R.string.aqi_ad_level_1_description,
            R.color.aqiAdGood,
            R.color.aqiAdModerate
        ),
        MODERATE(
            50.0..100.0,
            R.string.aqi_ad_level_2_name,
            R.string.aqi_ad_level_2_description,
            R.color.aqiAdModerate,
            R.color.aqiAdHigh
        ),
        HIGH(
            100.0..150.0,
            R.string.aqi_ad_level_3_name,
            R.string.aqi_ad_level_3_description,
            R.color.aqiAdHigh,
            R.color.aqiAdUnhealthy
        ),
        UNHEALTHY(
            150.0..200.0,
            R.string.aqi_ad_level_4_name,
            R.string.aqi_ad_level_4_description,
            R.color.aqiAdUnhealthy,
            R.color.aqiAdVeryUnhealthy
        ),
        VERY_UNHEALTHY(
            200.0..300.0,
            R.string.aqi_ad_level_5_name,
            R.string.aqi_ad_level_5_description,
            R.color.aqiAdVeryUnhealthy,
            R.color.aqiAdHazardous
        ),
        HAZARDOUS(
            300.0..500.0,
            R.string.aqi_ad_level_6_name,
            R.string.aqi_ad_level_6_description,
            R.color.aqiAdHazardous,
            R.color.aqiAdHazardous
        ),
    }
}
