/*
 * Copies sensors between the db.room and domain types field by field, with the optional firmware
 * converted through two private extension functions.
 */
package com.fenrolia.air.data.db.room.mapper

import com.fenrolia.air.data.db.room.entity.Firmware
import com.fenrolia.air.data.db.room.entity.Sensor as RoomSensor
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.Firmware as DomainFirmware
import com.fenrolia.air.domain.entity.Sensor

class RoomSensorMapper :
    Mapper<Sensor, RoomSensor> {
    /**
     * A null firmware stays null through the safe call; otherwise version and downloadUrl are
     * copied into a new domain Firmware.
     */
    override fun toEntity(obj: RoomSensor) =
        Sensor(
            id = obj.id,
            name = obj.name,
            deviceId = obj.deviceId,
            mfgid = obj.mfgid,
            modelNumber = obj.modelNumber,
            bootloaderVersion = obj.bootloaderVersion,
            softDeviceVersion = obj.softDeviceVersion,
            updatedAt = obj.updatedAt,
            firmware = obj.firmware?.toEntityFirmware()
        )

    /**
     * The same copy in reverse; the firmware goes through toRoomFirmware only when present.
     */
    override fun fromEntity(entity: Sensor) =
        RoomSensor(
            id = entity.id,
            name = entity.name,
            deviceId = entity.deviceId,
            mfgid = entity.mfgid,
            modelNumber = entity.modelNumber,
            bootloaderVersion = entity.bootloaderVersion,
            softDeviceVersion = entity.softDeviceVersion,
            updatedAt = entity.updatedAt,
            firmware = entity.firmware?.toRoomFirmware()
        )

    /**
     * The two extensions are inverses, so a sensor keeps the same firmware version and downloadUrl
     * across a round trip.
     */
    private fun DomainFirmware.toRoomFirmware() =
        Firmware(version = this.version, downloadUrl = this.downloadUrl)

    private fun Firmware.toEntityFirmware() =
        DomainFirmware(version = this.version, downloadUrl = this.downloadUrl)
}
