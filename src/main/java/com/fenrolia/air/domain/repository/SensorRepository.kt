/*
 * Creates, updates, deletes and reads Sensor entries by Long id; each read takes a flag that is
 * false by default.
 */
package com.fenrolia.air.domain.repository

import com.fenrolia.air.domain.entity.Sensor

interface SensorRepository {

    fun createSensor(sensor: Sensor)

    fun updateSensor(sensor: Sensor)

    fun deleteSensor(id: Long)

    fun getSensors(fresh: Boolean = false): List<Sensor>

    fun getSensor(id: Long, forceRefresh: Boolean = false): Sensor?
}
