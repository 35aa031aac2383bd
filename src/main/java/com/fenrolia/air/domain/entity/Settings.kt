/*
 * User preferences whose unit fields start from each enum's locale-based default, read when the
 * object is built.
 */
package com.fenrolia.air.domain.entity

import java.io.Serializable
import java.util.Date

/**
 * updatedAt defaults to the epoch, Date(0), so any real update time is later; it is also passed to
 * BaseSettings.
 */
data class Settings(
        var mainActivity: Activity? = Activity.default,
        var sensitivity: Sensitivity = Sensitivity.default,
        var windSpeedUnit: SpeedUnit = SpeedUnit.default,
        var temperatureUnit: TemperatureUnit = TemperatureUnit.default,
        var pollutantUnit: PollutantUnit = PollutantUnit.default,
        var marketingEmailAuthorization: Boolean? = null,
        var aqi: AqiUnit = AqiUnit.default,
        override var updatedAt: Date = Date(0)
) : BaseSettings(updatedAt), Serializable
