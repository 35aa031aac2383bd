/*
 * Groups six immutable, nullable Double readings, and any of them may be absent as null.
 */
package com.fenrolia.air.data.api.retrofit.json

data class Value(
        val aqi: Double?,
        val aqi_ad: Double?,
        val aqi_cn: Double?,
        val caqi: Double?,
        val pi: Double?,
        val value_upm: Double?
)
