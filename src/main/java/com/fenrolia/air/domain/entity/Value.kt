/*
 * A reading pairs its kind with a raw double and a unit; intValue derives a rounded integer on
 * every read.
 */
package com.fenrolia.air.domain.entity

import kotlin.math.roundToInt

data class Value(
  var type: Type,
  var doubleValue: Double,
  var unit: Unit
) {
  val intValue: Int
    get() {
      // roundToInt rounds ties upward, so 2.5 gives 3 and -2.5 gives -2, and it throws on NaN.
      return doubleValue.roundToInt()
    }

  enum class Type {
    MAX_AQI, NO2, VOC, PM1, PM25, PM10, SO2, O3, WEATHER, TEMPERATURE, RELATIVE_HUMIDITY, UV,
    WIND_DIRECTION, WIND_SPEED;

    companion object {
      val pollutantTypes: List<Type> = listOf(MAX_AQI, PM25, PM10, NO2, O3)

      fun fromPollutantName(pollutantName: String): Type? {
        // Matching is exact and case-sensitive against the constant name, so "pm25" yields null.
        return values().find { pollutantName == it.name }
      }
    }
  }
}
