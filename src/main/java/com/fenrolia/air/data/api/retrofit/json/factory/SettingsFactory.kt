/*
 * Creates JSON settings and notification settings objects with random contents, for test data.
 * Enum-backed settings are filled by picking a random constant of each domain enum, so every value
 * matches some constant the domain enums define. Only the update time can be set by the caller,
 * and it defaults to the moment of the call.
 */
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
     * Sensibility is sent as the chosen Sensitivity constant's ordinal, not its name, unlike the
     * other enum fields. Activity, units and AQI type are sent as constant names.
     */
    fun createSettings(updatedAt: Date = Date()) =
            Settings(
                    main_activity = Activity.values().random().name,
                    sensibility = Sensitivity.values().random().ordinal,
                    temperature_unit = TemperatureUnit.values().random().name,
                    speed_unit = SpeedUnit.values().random().name,
                    aqi_type = AqiUnit.values().random().name,
                    pollutant_unit = PollutantUnit.values().random().name,
                    email_marketing = Random.nextBoolean(),
                    updated_at = updatedAt)

    /**
     * The six report and alert flags are independent random booleans. Only updatedAt can be fixed
     * by the caller.
     */
    fun createNotificationSettings(updatedAt: Date = Date()) =
            NotificationsSettings(
                    location_id = Random.nextLong(),
                    air_pollution = Random.nextBoolean(),
                    evening_report = Random.nextBoolean(),
                    low_battery = Random.nextBoolean(),
                    morning_report = Random.nextBoolean(),
                    smart_report = Random.nextBoolean(),
                    summary = Random.nextBoolean(),
                    updated_at = updatedAt)
}
