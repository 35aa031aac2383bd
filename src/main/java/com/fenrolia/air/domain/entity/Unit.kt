/*
 * Describes a measurement unit as a kind paired with a scaling prefix; the prefix defaults to
 * NONE, and Serializable lets a whole unit travel through Java serialization.
 */
package com.fenrolia.air.domain.entity

import java.io.Serializable

data class Unit(
  var type: Unit.Type,
  var prefix: Unit.Prefix = Unit.Prefix.NONE
) : Serializable {
  enum class Type {
    NONE,
    P_AQI, US_AQI, EU_AQI, CN_AQI, AD_AQI,
    DEGREES_C, DEGREES_F,
    PARTIAL_PRESSURE,
    G_M3,
    VOLUME_FRACTION,
    VOLT,
    G,
    METER_PER_HOUR,
    MILE_PER_HOUR
  }

  enum class Prefix {
    NONE,
    PPB,
    PPM,
    MICRO,
    MILLI,
    PERCENT,
    CENTI,
    DECI,
    DECA,
    HECTO,
    KILO,
    MEGA
  }
}
