/*
 * Holds one sensor's identifiers plus optional version and metadata fields; only id and device_id
 * are required, and every other property defaults to null, so one can be built from its
 * identifiers alone.
 */
package com.fenrolia.air.data.api.retrofit.json

import java.util.Date

data class Sensor(
        val id: Long,
        val device_id: String,
        val boot_loader_version: Int? = null,
        val soft_device_version: String? = null,
        val current_firmware_version: Long? = null,
        val mfgid: String? = null,
        val hash: String? = null,
        val updated_at: Date? = null,
        val current_version_pm_neural_network: Int? = null,
        val current_version_no2_neural_network: Int? = null,
        val current_version_gaussian_parameters: Int? = null,
        val current_version_gas_calibration: Int? = null
)
