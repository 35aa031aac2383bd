package com.fenrolia.air.data.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The id defaults to 1, so every write through the DAO replaces the single row that the queries
 * read back.
 */
@Entity(tableName = "notification_settings")
data class NotificationSettings(
    @PrimaryKey val id: Long = 1,
    // Prefixed so the embedded location's id and updated_at columns don't clash with this entity's own
    @Embedded(prefix = "location_") val location: Location?,
    @ColumnInfo(name = "report_smart") val reportSmart: Boolean,
    @ColumnInfo(name = "report_morning") val reportMorning: Boolean,
    @ColumnInfo(name = "report_evening") val reportEvening: Boolean,
    @ColumnInfo(name = "device_pollution") val devicePollution: Boolean,
    @ColumnInfo(name = "device_low_battery") val deviceLowBattery: Boolean,
    @ColumnInfo(name = "device_summary") val deviceSummary: Boolean,
    @ColumnInfo(name = "updated_at") val updatedAt: Date
)
