/*
 * Maps domain enums to the lowercase strings used as analytics event names.
 */
@file:JvmName("AnalyticsKt")

package com.fenrolia.air.analytics

import com.fenrolia.air.domain.entity.Activity
import com.fenrolia.air.domain.entity.Value

/**
 * The when has no else branch, so a new Activity constant will not compile until it is mapped
 * here.
 */
fun Activity.toEventName(): String {
    return when(this) {
        Activity.BABY -> "baby"
        Activity.CYCLING -> "cycling"
        Activity.EATING_OUT -> "eating_out"
        Activity.RUNNING -> "running"
    }
}

fun Value.Type.toEventName(): String {
    // Any type not listed reaches the else branch and yields an empty string.
    return when (this) {
        Value.Type.MAX_AQI -> "max_aqi"
        Value.Type.VOC -> "voc"
        Value.Type.PM25 -> "pm2.5"
        Value.Type.PM1 -> "pm1"
        Value.Type.PM10 -> "pm10"
        Value.Type.SO2 -> "so2"
        Value.Type.NO2 -> "no2"
        Value.Type.O3 -> "o3"
        else -> ""
    }
}
