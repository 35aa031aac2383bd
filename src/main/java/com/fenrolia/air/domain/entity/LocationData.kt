/*
 * Groups hourly and daily measures for a place, with optional yearly data.
 */
package com.fenrolia.air.domain.entity

data class LocationData(
    val hourly: List<Measure>,
    val daily: List<Measure>,
    val yearly: MeasureYearly? = null
)
