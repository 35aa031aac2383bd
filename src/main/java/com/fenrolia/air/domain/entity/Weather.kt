/*
 * Groups one weather report's condition with its readings; only UV may be absent.
 */
package com.fenrolia.air.domain.entity

data class Weather(
  val type: WeatherType,
  val temperature: Value,
  val windSpeed: Value,
  val windDirection: Value,
  val uv: Value?,
  val relativeHumidity: Value
)
