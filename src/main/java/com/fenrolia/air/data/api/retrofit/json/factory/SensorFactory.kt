package com.fenrolia.air.data.api.retrofit.json.factory

import com.fenrolia.air.data.api.retrofit.json.Sensor
import com.fenrolia.air.domain.utils.TestUtils
import java.util.Date
import kotlin.random.Random

object SensorFactory {

    /**
     * Only deviceId and updatedAt can be fixed by the caller. Every other field, including id, is
     * random on each call.
     */
    fun createSensor(deviceId: String = TestUtils.randomString(),
                     updatedAt: Date = Date()) =
            Sensor(
                    id = Random.nextLong(),
                    device_id = deviceId,
                    boot_loader_version = Random.nextInt(),
                    soft_device_version = TestUtils.randomString(),
                    current_firmware_version = Random.nextLong(),
                    mfgid = TestUtils.randomString(),
                    updated_at = updatedAt)
}
