/*
 * Builds Sensor and Firmware fixtures with random field values. createSensor takes a Firmware from
 * createFirmware unless one is passed. generateSensors repeats createSensor with all its defaults.
 */
package com.fenrolia.air.domain.entity.factory

import com.fenrolia.air.domain.entity.Firmware
import com.fenrolia.air.domain.entity.Sensor
import com.fenrolia.air.domain.utils.TestUtils
import java.util.Date
import kotlin.random.Random

object SensorFactory {

    /**
     * Only deviceId, updatedAt and firmware can be set by the caller. The id, name, model and
     * version fields are drawn afresh on each call.
     */
    fun createSensor(
        deviceId: String = TestUtils.randomString(),
        updatedAt: Date = Date(),
        firmware: Firmware = createFirmware()
    ): Sensor =
        Sensor(
            id = Random.nextLong(),
            mfgid = TestUtils.randomString(),
            deviceId = deviceId,
            name = TestUtils.randomString(),
            modelNumber = TestUtils.randomString(),
            bootloaderVersion = Random.nextInt(),
            softDeviceVersion = TestUtils.randomString(),
            updatedAt = updatedAt,
            firmware = firmware
        )

    fun createFirmware(version: Long = Random.nextLong(), url: String = TestUtils.randomString()): Firmware =
        Firmware(version = version, downloadUrl = url)

    /**
     * The default size is 1 to 4, because nextInt excludes its upper bound.
     */
    fun generateSensors(size: Int = Random.nextInt(1, 5)): List<Sensor> =
        mutableListOf<Sensor>().apply { repeat(size) { add(createSensor()) } }
}
