package com.fenrolia.air.data.api.retrofit.json.factory

import com.fenrolia.air.data.api.retrofit.json.NotificationsSettings
import com.fenrolia.air.data.api.retrofit.json.Settings
import com.fenrolia.air.domain.entity.Activity
import com.fenrolia.air.domain.entity.AqiUnit
import com.fenrolia.air.domain.entity.PollutantUnit
import com.fenrolia.air.domain.entity.Sensitivity
import com.fenrolia.air.domain.entity.SpeedUnit
import com.fenrolia.air.domain.entity.TemperatureUnit
import java.util.Date
import kotlin.random.Random

object SettingsFactory {

    /**
     * Enum fields are stored by name, except sensitivity, which is stored by ordinal. Reordering
     * the Sensitivity constants changes what a given number means.
     */
    fun createSettings(updatedAt: Date = Date()) =
            Settings(
                    activity = Activity.values().random().name,
                    sensitivity = Sensitivity.values().random().ordinal,
                    temperatureUnit = TemperatureUnit.values().random().name,
                    windSpeedUnit = SpeedUnit.values().random().name,
                    aqiUnit = AqiUnit.values().random().name,
                    pollutionUnit = PollutantUnit.values().random().name,
                    de2050 = Random.nextBoolean(),
                    updated_at = updatedAt)

    /**
     * The six level flags are independent random booleans. Only updatedAt can be fixed by the
     * caller.
     */
    fun createNotificationSettings(updatedAt: Date = Date()) =
            NotificationsSettings(
                    id = Random.nextLong(),
                    good = Random.nextBoolean(),
                    moderate = Random.nextBoolean(),
                    unhealthy_for_sensitive = Random.nextBoolean(),
                    unhealthy = Random.nextBoolean(),
                    very_unhealthy = Random.nextBoolean(),
                    hazardous = Random.nextBoolean(),
                    updated_at = updatedAt)
}
