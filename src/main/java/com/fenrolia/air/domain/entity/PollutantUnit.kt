/*
 * Pollutant display units: raw micro G_M3 or unitless AQI, which is the default.
 */
package com.fenrolia.air.domain.entity

enum class PollutantUnit(val unit: Unit) {
    RAW(Unit(Unit.Type.G_M3, Unit.Prefix.MICRO)),
    AQI(Unit(Unit.Type.NONE));

    companion object {
        val default = AQI
    }
}
