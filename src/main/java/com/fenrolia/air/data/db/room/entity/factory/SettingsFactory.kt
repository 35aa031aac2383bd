/*
 * Builds Settings and NotificationSettings objects with random values. Enum fields are picked at
 * random and stored in the encoded form that RoomSettingsMapper reads back: the name for most, the
 * ordinal for sensitivity. Notification settings take a full random location from LocationFactory.
 */
package com.fenrolia.air.data.db.room.entity.factory

import com.fenrolia.air.data.db.room.entity.Location
import com.fenrolia.air.data.db.room.entity.NotificationSettings
import com.fenrolia.air.data.db.room.entity.Settings
import com.fenrolia.air.domain.entity.Activity
import com.fenrolia.air.domain.entity.AqiUnit
import com.fenrolia.air.domain.entity.PollutantUnit
import com.fenrolia.air.domain.entity.Sensitivity
import com.fenrolia.air.domain.entity.SpeedUnit
import com.fenrolia.air.domain.entity.TemperatureUnit
import java.util.Date
import kotlin.random.Random

internal object SettingsFactory {
    /**
     * mainActivity always gets a value here, although RoomSettingsMapper also accepts null for it.
     */
    fun createSettings(
        updatedAt: Date = Date()
    ) = Settings(
        mainActivity = Activity.values().random().name,
        sensitivity = Sensitivity.values().random().ordinal,
        temperatureUnit = TemperatureUnit.values().random().name,
        speedUnit = SpeedUnit.values().random().name,
        aqi = AqiUnit.values().random().name,
        pollutantUnit = PollutantUnit.values().random().name,
        marketingEmailAuthorization = Random.nextBoolean(),
        updatedAt = updatedAt
    )

    fun createNotificationsSettings(
        updatedAt: Date = Date()
    ): NotificationSettings {
        // The location is never null here, so RoomNotificationSettingsMapper's null-location
        // branch is not reached with objects from this method.
        val location: Location = LocationFactory.createLocation()
        val reportSmart = Random.nextBoolean()
        val reportEvening = Random.nextBoolean()
        val reportMorning = Random.nextBoolean()
        val deviceLowBattery = Random.nextBoolean()
        val devicePollution = Random.nextBoolean()
        val deviceSummary = Random.nextBoolean()

        // Each flag is an independent coin flip, so any mix of report and device switches can
        // appear.
        return NotificationSettings(
            location = location,
            reportSmart = reportSmart,
            reportEvening = reportEvening,
            reportMorning = reportMorning,
            devicePollution = devicePollution,
            deviceLowBattery = deviceLowBattery,
            deviceSummary = deviceSummary,
            updatedAt = updatedAt
        )
    }
}
