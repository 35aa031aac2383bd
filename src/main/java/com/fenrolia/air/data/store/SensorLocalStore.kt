/*
 * Declares local sensor storage: reading the list (possibly null), replacing it or updating one
 * sensor.
 */
package com.fenrolia.air.data.store

import com.fenrolia.air.domain.entity.Sensor

interface SensorLocalStore {

    fun getSensors(): List<Sensor>?

    fun setSensors(sensors: List<Sensor>)

    fun updateSensor(sensor: Sensor)
}
