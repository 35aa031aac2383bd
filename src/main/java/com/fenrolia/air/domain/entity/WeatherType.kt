/*
 * Maps weather conditions to icon names, and to numeric identifiers derived from declaration
 * order.
 */
package com.fenrolia.air.domain.entity

import kotlin.math.roundToInt

enum class WeatherType(val icon: String) {
  CLEAR_DAY("clear-day"),
  CLEAR_NIGHT("clear-night"),
  CLOUDY("cloudy"),
  FOG("fog"),
  HAIL("hail"),
  PARTLY_CLOUDY_DAY("partly-cloudy-day"),
  PARTLY_CLOUDY_NIGHT("partly-cloudy-night"),
  RAIN("rain"),
  SLEET("sleet"),
  SNOW("snow"),
  THUNDERSTORM("thunderstorm"),
  TORNADO("tornado"),
  WIND("wind"),
  UNKNOWN("");

  val identifier: Double
    get() {
      // The identifier is the ordinal, so reordering or inserting constants changes identifiers;
      // CLOUDY is 2.0.
      return ordinal.toDouble()
    }

  companion object {
    fun fromIdentifier(identifier: Double): WeatherType {
      // Rounds to the nearest ordinal, so 2.4 gives CLOUDY; anything rounding outside 0..13 throws
      // an index exception.
      return values()[identifier.roundToInt()]
    }

    fun fromIcon(icon: String): WeatherType? {
      return values().find { icon == it.icon }
    }
  }
}
