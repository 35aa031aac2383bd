/*
 * Converts sensor records between the API JSON form and the domain entity. Reading builds a
 * display name from the device id and replaces missing optional fields with empty strings, zero or
 * no firmware.
 */
package com.fenrolia.air.data.api.retrofit.mapper

import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.Firmware
import com.fenrolia.air.domain.entity.Sensor
import com.fenrolia.air.data.api.retrofit.json.Sensor as JsonSensor

class RetrofitSensorMapper : Mapper<Sensor, JsonSensor> {

    override fun toEntity(obj: JsonSensor): Sensor {
        // device_id must have at least 8 characters, or substring throws. For example, an id
        // ending in "ab12cd34" gives the name "FLOW-AB12CD34".
        return Sensor(
                id = obj.id,
                // Display name built from the last 8 characters of the device id
                name = "FLOW-" + obj.device_id.substring(obj.device_id.length - 8).toUpperCase(),
                deviceId = obj.device_id,
                mfgid = obj.mfgid ?: "",
                bootloaderVersion = obj.boot_loader_version?.toInt() ?: 0,
                softDeviceVersion = obj.soft_device_version ?: "",
                firmware = obj.current_firmware_version?.toLong()?.let { Firmware(version = it) }
        )
    }

    /**
     * The name is not sent. Empty strings and zero filled in by toEntity are sent back as values,
     * not as null.
     */
    override fun fromEntity(entity: Sensor): JsonSensor {
        return JsonSensor(
                id = entity.id,
                device_id = entity.deviceId,
                boot_loader_version = entity.bootloaderVersion,
                soft_device_version = entity.softDeviceVersion,
                current_firmware_version = entity.firmware?.version,
                mfgid = entity.mfgid
        )
    }
}
