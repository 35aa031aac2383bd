/*
 * Declares the Room database over five entity classes and hands out one DAO for each. Room
 * generates the implementation, so callers build one instance and get every DAO from it.
 */
package com.fenrolia.air.data.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.fenrolia.air.data.db.room.dao.LocationDao
import com.fenrolia.air.data.db.room.dao.NotificationSettingsDao
import com.fenrolia.air.data.db.room.dao.SensorDao
import com.fenrolia.air.data.db.room.dao.SettingsDao
import com.fenrolia.air.data.db.room.dao.UserDao
import com.fenrolia.air.data.db.room.entity.Location
import com.fenrolia.air.data.db.room.entity.NotificationSettings
import com.fenrolia.air.data.db.room.entity.Sensor
import com.fenrolia.air.data.db.room.entity.Settings
import com.fenrolia.air.data.db.room.entity.User

/**
 * Room checks this version against the schema on disk, so it must change whenever an entity's
 * columns change.
 */
@Database(
    entities = [User::class, Location::class, Sensor::class, Settings::class, NotificationSettings::class],
    version = 2
)
/**
 * Converters lets Date columns be stored as epoch milliseconds and Firmware values be stored as
 * JSON text.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase: RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun locationDao(): LocationDao

    abstract fun sensorDao(): SensorDao

    abstract fun settingsDao(): SettingsDao

    abstract fun notificationSettingsDao(): NotificationSettingsDao
}
