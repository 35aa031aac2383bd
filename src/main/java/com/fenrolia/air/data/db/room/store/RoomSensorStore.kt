/*
 * Adapts the Room sensor DAO to SensorLocalStore, mapping Room rows to domain sensors on reads and
 * domain sensors to rows on writes.
 */
package com.fenrolia.air.data.db.room.store

import com.fenrolia.air.data.db.room.dao.SensorDao
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.data.store.SensorLocalStore
import com.fenrolia.air.domain.entity.Sensor as DomainSensor
import com.fenrolia.air.data.db.room.entity.Sensor as RoomSensor

class RoomSensorStore(
    private val dao: SensorDao,
    private val mapper: Mapper<DomainSensor, RoomSensor>
) : SensorLocalStore {
    override fun getSensors(): List<DomainSensor> = dao.getSensors().map(mapper::toEntity)

    override fun setSensors(sensors: List<DomainSensor>) =
        dao.addSensors(sensors.map(mapper::fromEntity))

    /**
     * Updates reuse the DAO add call with one converted row.
     */
    override fun updateSensor(sensor: DomainSensor) = dao.addSensor(mapper.fromEntity(sensor))
}
