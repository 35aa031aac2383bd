/*
 * Keeps the sensors table, where addSensors replaces the table's whole contents rather than
 * merging into it.
 */
package com.fenrolia.air.data.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.fenrolia.air.data.db.room.entity.Sensor

@Dao
interface SensorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addSensor(sensor: Sensor)

    @Query("DELETE FROM sensors")
    fun clearSensors()

    @Query("SELECT * FROM sensors")
    fun getSensors(): List<Sensor>

    @Transaction
    fun addSensors(sensors: List<Sensor>) {
        // Old rows go first, so afterwards the table holds only the given sensors, or none for an
        // empty list.
        clearSensors()
        sensors.forEach { addSensor(it) }
    }
}
