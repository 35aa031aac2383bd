/*
 * Converts notification settings between the db.room and domain types. The nested location goes
 * through the injected location mapper in both directions, while the flags are copied one by one;
 * three of them change names between layers.
 */
package com.fenrolia.air.data.db.room.mapper

import com.fenrolia.air.data.db.room.entity.Location as RoomLocation
import com.fenrolia.air.data.db.room.entity.NotificationSettings as RoomNotificationSettings
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.Location as DomainLocation
import com.fenrolia.air.domain.entity.NotificationSettings as DomainNotificationSettings
import org.koin.core.KoinComponent

/**
 * Any Mapper between the two location types can be supplied; with RoomLocationMapper, fromEntity
 * fails on a domain location whose address is null.
 */
class RoomNotificationSettingsMapper(
    private val locationMapper: Mapper<DomainLocation, RoomLocation>
) : Mapper<DomainNotificationSettings, RoomNotificationSettings>, KoinComponent {


    /**
     * A null location stays null instead of being passed to locationMapper.
     */
    override fun toEntity(obj: RoomNotificationSettings): DomainNotificationSettings =
        obj.let {
            // devicePollution, deviceLowBattery and deviceSummary become the ...Alert fields;
            // swapping two of these lines would exchange settings unnoticed, since all are
            // booleans.
            DomainNotificationSettings(
                location = it.location?.let { value -> locationMapper.toEntity(value) },
                reportSmart = it.reportSmart,
                reportMorning = it.reportMorning,
                reportEvening = it.reportEvening,
                devicePollutionAlert = it.devicePollution,
                deviceLowBatteryAlert = it.deviceLowBattery,
                deviceSummaryAlert = it.deviceSummary,
                updatedAt = it.updatedAt
            )
        }


    /**
     * Mirrors toEntity. A null location passes through as null.
     */
    override fun fromEntity(entity: DomainNotificationSettings): RoomNotificationSettings =
        entity.let {
            // Each ...Alert field is written back to its shorter stored name, the reverse of the
            // renaming in toEntity.
            RoomNotificationSettings(
                location = it.location?.let { value -> locationMapper.fromEntity(value) },
                reportSmart = it.reportSmart,
                reportMorning = it.reportMorning,
                reportEvening = it.reportEvening,
                devicePollution = it.devicePollutionAlert,
                deviceLowBattery = it.deviceLowBatteryAlert,
                deviceSummary = it.deviceSummaryAlert,
                updatedAt = it.updatedAt
            )
        }
}
