/*
 * Forwards sensor link, unlink, update and list calls to an authenticated SensorService. The
 * injected mapper converts between domain Sensor entities and their JSON form in both directions.
 * Each call runs synchronously, and its response is passed through accept with HttpCode.OK.
 */
package com.fenrolia.air.data.api.retrofit.store

import com.fenrolia.air.data.api.retrofit.RestClient
import com.fenrolia.air.data.api.retrofit.SensorService
import com.fenrolia.air.data.api.retrofit.accept
import com.fenrolia.air.data.api.retrofit.tryExecute
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.data.store.SensorRemoteStore
import com.fenrolia.air.domain.entity.Sensor
import com.fenrolia.library.core.network.HttpCode
import com.fenrolia.air.data.api.retrofit.json.Sensor as JsonSensor

internal class RetrofitSensorStore(
    restClient: RestClient,
    private val mapper: Mapper<Sensor, JsonSensor>
) : SensorRemoteStore {

    private val sensorService: SensorService = restClient.createAuthService(SensorService::class.java)

    override fun linkSensor(sensor: Sensor) {
        sensorService.linkSensor(mapper.fromEntity(sensor)).tryExecute().accept(HttpCode.OK)
    }

    override fun unlinkSensor(sensor: Sensor) {
        sensorService.unlinkSensor(mapper.fromEntity(sensor)).tryExecute().accept(HttpCode.OK)
    }

    override fun getSensors(): List<Sensor> {
        // The non-null assertion makes a response without a body throw rather than return an empty
        // list.
        val sensors = sensorService.getSensors().tryExecute().accept(HttpCode.OK).body()!!.sensors
        // Each JSON sensor is mapped in order, so an empty server list gives an empty result.
        return sensors.map { mapper.toEntity(it) }
    }

    override fun updateSensor(sensor: Sensor) {
        sensorService.updateSensor(mapper.fromEntity(sensor)).tryExecute().accept(HttpCode.OK)
    }
}
