/*
 * Pairs one AQI level with the sample value shown for it.
 */
package com.fenrolia.air.main.dashboard.summary.aqi

import com.fenrolia.air.domain.entity.Value
import com.fenrolia.air.utils.AQILevel

data class Level(
    val value: Value,
    val level: AQILevel
)
