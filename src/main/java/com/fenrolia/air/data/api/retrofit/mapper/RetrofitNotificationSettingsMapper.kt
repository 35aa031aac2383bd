/*
 * Converts notification preferences between the API JSON form and the domain entity, copying each
 * report and alert flag across under its other name in both directions. Reading turns the location
 * id into a full location via the local store, so the location shows up only if that store already
 * holds it. Writing keeps just the location's id.
 */
package com.fenrolia.air.data.api.retrofit.mapper

import com.fenrolia.air.data.api.retrofit.json.NotificationsSettings
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.data.store.LocationLocalStore
import com.fenrolia.air.domain.entity.NotificationSettings
import org.koin.core.KoinComponent
import org.koin.core.inject

class RetrofitNotificationSettingsMapper : Mapper<NotificationSettings, NotificationsSettings>, KoinComponent {

    override fun toEntity(obj: NotificationsSettings): NotificationSettings {
        // The delegate resolves lazily, so Koin needs a LocationLocalStore binding only when
        // location_id is non-null and the store is first read.
        val locationStore: LocationLocalStore by inject()
        return NotificationSettings(
                location = obj.location_id?.toLong()?.let { locationStore.getLocation(it) },
                reportSmart = obj.smart_report,
                reportMorning = obj.morning_report,
                reportEvening = obj.evening_report,
                deviceLowBatteryAlert = obj.low_battery,
                deviceSummaryAlert = obj.summary,
                devicePollutionAlert = obj.air_pollution,
                updatedAt = obj.updated_at
        )
    }

    /**
     * A null location is written as a null location_id.
     */
    override fun fromEntity(entity: NotificationSettings): NotificationsSettings {
        return NotificationsSettings(
                location_id = entity.location?.id,
                air_pollution = entity.devicePollutionAlert,
                evening_report = entity.reportEvening,
                low_battery = entity.deviceLowBatteryAlert,
                morning_report = entity.reportMorning,
                smart_report = entity.reportSmart,
                summary = entity.deviceSummaryAlert,
                updated_at = entity.updatedAt
        )
    }
}
