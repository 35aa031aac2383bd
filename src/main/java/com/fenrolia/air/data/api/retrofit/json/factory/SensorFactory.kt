package com.fenrolia.air.data.api.retrofit.json.factory

import com.fenrolia.air.data.api.retrofit.json.Sensor
import com.fenrolia.air.domain.utils.TestUtils
import java.util.Date
import kotlin.random.Random

object SensorFactory {

    /**
     * Only deviceId and updatedAt can be fixed by the caller. Every other field, including id and
     * location_id, is random on each call.
     */
    fun createSensor(deviceId: String = TestUtils.randomString(),
                     updatedAt: Date = Date()) =
            Sensor(
                    id = Random.nextLong(),
                    device_id = deviceId,
                    type = Random.nextInt(),
                    serial_number = TestUtils.randomString(),
                    location_id = Random.nextLong(),
                    pollutants = TestUtils.randomString(),
                    firmware_version = TestUtils.randomString(),
                    updated_at = updatedAt,
                    output_type = Random.nextInt(),
                    calibration_type = Random.nextInt(),
                    voltages_mode = Random.nextInt(),
                    air_method = Random.nextInt())
}
