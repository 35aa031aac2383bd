/*
 * Declares remote sensor calls that list sensors and link, update or unlink one sensor.
 */
package com.fenrolia.air.data.store

import com.fenrolia.air.domain.entity.Sensor

interface SensorRemoteStore {

    fun getSensors(): List<Sensor>

    fun linkSensor(sensor: Sensor)

    fun updateSensor(sensor: Sensor)

    fun unlinkSensor(sensor: Sensor)
}
