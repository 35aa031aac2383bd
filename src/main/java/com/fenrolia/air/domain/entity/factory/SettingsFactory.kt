/*
 * Creates Settings and NotificationSettings fixtures with randomly chosen values. createSettings
 * picks one constant at random from each enum for every unit and preference field.
 * createNotificationSettings gives each flag a random boolean and attaches a new location from
 * LocationFactory.
 */
package com.fenrolia.air.domain.entity.factory

import com.fenrolia.air.domain.entity.Activity
import com.fenrolia.air.domain.entity.AqiUnit
import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.entity.PollutantUnit
import com.fenrolia.air.domain.entity.Sensitivity
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.entity.SpeedUnit
import com.fenrolia.air.domain.entity.TemperatureUnit
import java.util.Date
import kotlin.random.Random

object SettingsFactory {

    /**
     * Only updatedAt can be set by the caller, and it defaults to the moment of the call.
     */
    fun createSettings(updatedAt: Date = Date()): Settings =
        Settings(
            mainActivity = Activity.values().random(),
            sensitivity = Sensitivity.values().random(),
            windSpeedUnit = SpeedUnit.values().random(),
            temperatureUnit = TemperatureUnit.values().random(),
            pollutantUnit = PollutantUnit.values().random(),
            aqi = AqiUnit.values().random(),
            updatedAt = updatedAt
        )

    /**
     * The location is built with LocationFactory defaults. Its own updatedAt is therefore the
     * current time and its locale is random, regardless of the updatedAt passed here.
     */
    fun createNotificationSettings(updatedAt: Date = Date()): NotificationSettings =
        NotificationSettings(
            location = LocationFactory.createLocation(),
            reportSmart = Random.nextBoolean(),
            reportMorning = Random.nextBoolean(),
            reportEvening = Random.nextBoolean(),
            deviceLowBatteryAlert = Random.nextBoolean(),
            deviceSummaryAlert = Random.nextBoolean(),
            devicePollutionAlert = Random.nextBoolean(),
            updatedAt = updatedAt
        )
}
