/*
 * Wraps a list of Sensor records in one object under sensors.
 */
package com.fenrolia.air.data.api.retrofit.json

data class SensorRequest(val sensors: List<Sensor>)
