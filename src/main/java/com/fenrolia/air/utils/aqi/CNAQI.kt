/*
 * Describes a six-level AQI scale as a singleton that exposes its strings and its levels, listed
 * in declaration order from EXCELLENT at 0.0 to SEVERELY ending at 500.0. Colors chain from one
 * level to the next: each end color is the following level's start color, and SEVERELY starts and
 * ends on the same color.
 */
package com.fenrolia.air.utils.aqi

import androidx.annotation.ColorRes
import com.fenrolia.air.R
import com.fenrolia.air.utils.AQI
import com.fenrolia.air.utils.AQILevel
import kotlin.ranges.ClosedFloatingPointRange

object CNAQI : AQI {
    override val nameRes: Int = R.string.aqi_cn_name
    override val fullNameRes: Int = R.string.units_aqi_cn
    override val descriptionRes: Int = R.string.aqi_cn_description
    /**
     * values() keeps declaration order, so levels is sorted by range.
     */
    override val levels: List<AQILevel> = Level.values().toList()

    /**
     * Bands are 50 wide up to 200.0, then 100 wide and 200 wide. Bounds such as 100.0 belong to
     * both neighbouring closed ranges.
     */
    enum class Level(
        override val range: ClosedFloatingPointRange<Double>,
        override val nameRes: Int,
        override val descriptionRes: Int,
        @ColorRes override val startColorRes: Int,
        @ColorRes override val endColorRes: Int
    ) : AQILevel {
        EXCELLENT(
            0.0..50.0,
            R.string.aqi_cn_level_1_name,
            R.string.aqi_cn_level_1_description,
            R.color.aqiCnExcellent,
            R.color.aqiCnGood
        ),
        GOOD(
            50.0..100.0,
            R.string.aqi_cn_level_2_name,
            R.string.aqi_cn_level_2_description,
            R.color.aqiCnGood,
            R.color.aqiCnLightly
        ),
        LIGHTLY(
            100.0..150.0,
            R.string.aqi_cn_level_3_name,
            R.string.aqi_cn_level_3_description,
            R.color.aqiCnLightly,
            R.color.aqiCnModerately
        ),
        MODERATELY(
            150.0..200.0,
            R.string.aqi_cn_level_4_name,
            R.string.aqi_cn_level_4_description,
            R.color.aqiCnModerately,
            R.color.aqiCnHeavily
        ),
        HEAVILY(
            200.0..300.0,
            R.string.aqi_cn_level_5_name,
            R.string.aqi_cn_level_5_description,
            R.color.aqiCnHeavily,
            R.color.aqiCnSeverely
        ),
        SEVERELY(
            300.0..500.0,
            R.string.aqi_cn_level_6_name,
            R.string.aqi_cn_level_6_description,
            R.color.aqiCnSeverely,
            R.color.aqiCnSeverely
        ),
    }
}
