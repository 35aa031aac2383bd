/*
 * Builds Sensor and Firmware objects with random field values; createSensor nests a createFirmware
 * result by default, and generateSensors repeats createSensor.
 */
package com.fenrolia.air.data.db.room.entity.factory

import com.fenrolia.air.data.db.room.entity.Firmware
import com.fenrolia.air.data.db.room.entity.Sensor
import com.fenrolia.air.domain.utils.TestUtils
import java.util.Date
import kotlin.random.Random

internal object SensorFactory {

    /**
     * firmware is nullable, so passing null yields a sensor without firmware; the id is always
     * random and cannot be chosen.
     */
    fun createSensor(
        deviceId: String = TestUtils.randomString(),
        updatedAt: Date = Date(),
        firmware: Firmware? = createFirmware()
    ) = Sensor(
        id = Random.nextLong(),
        deviceId = deviceId,
        name = TestUtils.randomString(),
        mfgid = TestUtils.randomString(),
        modelNumber = TestUtils.randomString(),
        bootloaderVersion = Random.nextInt(),
        softDeviceVersion = TestUtils.randomString(),
        updatedAt = updatedAt,
        firmware = firmware
    )

    fun createFirmware(
        version: Long = Random.nextLong(),
        url: String? = TestUtils.randomString()
    ) = Firmware(version, url)

    /**
     * The default size is 1 to 4, since nextInt excludes its upper bound.
     */
    fun generateSensors(size: Int = Random.nextInt(1, 5)) =
        (0 until size).map { createSensor() }
}
