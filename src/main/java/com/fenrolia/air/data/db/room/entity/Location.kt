/*
 * A saved location row keyed by id. The embedded Point and Address add their fields as columns of
 * the same table, and updatedAt is stored through the Date converter.
 */
package com.fenrolia.air.data.db.room.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "locations")
data class Location(
    @ColumnInfo(name = "id")
    @PrimaryKey val id: Long,
    @ColumnInfo(name = "timezone")
    val timezone: String,
    @ColumnInfo(name = "priority")
    val priority: Double,
    @ColumnInfo(name = "geolocated")
    val geolocated: Boolean,
    @Embedded
    val position: Point,
    @Embedded
    val address: Address,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Date
)
