/*
 * Pairs a remote and a local sensor store. Reads come from the local cache unless a refresh is
 * forced, which reloads the remote list into the cache. Updates go to both stores, while create
 * and delete go to remote only.
 */
package com.fenrolia.air.data.repository

import com.fenrolia.air.data.store.SensorLocalStore
import com.fenrolia.air.data.store.SensorRemoteStore
import com.fenrolia.air.domain.entity.Sensor
import com.fenrolia.air.domain.repository.SensorRepository
import java.util.Date

class SensorRepositoryImpl(
    private val remoteStore: SensorRemoteStore,
    private val localStore: SensorLocalStore
) : SensorRepository {

    override fun createSensor(sensor: Sensor) = remoteStore.linkSensor(sensor)

    override fun updateSensor(sensor: Sensor) {
        // The timestamp is set before both writes, so the local and remote copies carry the same
        // time.
        sensor.updatedAt = Date()
        localStore.updateSensor(sensor)
        remoteStore.updateSensor(sensor)
    }

    override fun deleteSensor(id: Long) {
        // If the id is not in the looked-up list, the !! throws, so unlink never receives null.
        val sensor = getSensor(id)!!
        return remoteStore.unlinkSensor(sensor)
    }

    override fun getSensors(forceRefresh: Boolean): List<Sensor> = when {
        forceRefresh -> remoteStore.getSensors().apply { localStore.setSensors(this) }
        else -> localStore.getSensors().orEmpty()
    }

    override fun getSensor(id: Long, forceRefresh: Boolean) =
        getSensors(forceRefresh).find { it.id == id }
}
