/*
 * Maps one row of the Room table settings, holding display units, sensitivity, an aqi string and a
 * marketing-email choice; mainActivity and that choice may be null.
 */
package com.fenrolia.air.data.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Leaving out id gives every instance primary key 1; updatedAt is a Date, which Room stores only
 * through a registered type converter.
 */
@Entity(tableName = "settings")
data class Settings(
  @PrimaryKey
  val id: Long = 1,

  @ColumnInfo(name = "main_activity")
  val mainActivity: String?,

  @ColumnInfo(name = "sensitivity")
  val sensitivity: Int,

  @ColumnInfo(name = "temperature_unit")
  val temperatureUnit: String,

  @ColumnInfo(name = "speed_unit")
  val speedUnit: String,

  @ColumnInfo(name = "aqi")
  val aqi: String,

  @ColumnInfo(name = "pollutant_unit")
  val pollutantUnit: String,

  @ColumnInfo(name = "marketing_email_authorization")
  val marketingEmailAuthorization: Boolean?,

  @ColumnInfo(name = "updated_at")
  val updatedAt: Date
)
