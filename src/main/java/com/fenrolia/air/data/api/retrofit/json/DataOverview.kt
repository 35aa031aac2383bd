/*
 * Pairs the daily and current Measure lists into one result.
 */
package com.fenrolia.air.data.api.retrofit.json

data class DataOverview(
    val daily: List<Measure>,
    val current: List<Measure>
)
