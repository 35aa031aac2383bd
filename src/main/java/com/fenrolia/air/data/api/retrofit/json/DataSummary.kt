/*
 * Holds hourly and daily measure lists plus an optional yearly average, all defaulting to empty or
 * null.
 */
package com.fenrolia.air.data.api.retrofit.json

data class DataSummary (
    val hourly: List<Measure> = emptyList(),
    val daily: List<Measure> = emptyList(),
    val average: MeasureYearly? = null
)
