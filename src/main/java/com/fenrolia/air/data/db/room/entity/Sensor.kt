package com.fenrolia.air.data.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * The firmware_id column holds a whole Firmware and updatedAt holds a Date, so they go through
 * the type converters in Converters; firmware defaults to null.
 */
@Entity(tableName = "sensors")
data class Sensor(
  @PrimaryKey
  val id: Long,

  val name: String,

  @ColumnInfo(name = "device_id")
  val deviceId: String,

  val mfgid: String,

  @ColumnInfo(name = "model_number")
  val modelNumber: String,

  @ColumnInfo(name = "bootloader_version")
  val bootloaderVersion: Int,

  @ColumnInfo(name = "soft_device_version")
  val softDeviceVersion: String,

  @ColumnInfo(name = "updated_at")
  val updatedAt: Date,

  @ColumnInfo(name = "firmware_id")
  val firmware: Firmware? = null
)
