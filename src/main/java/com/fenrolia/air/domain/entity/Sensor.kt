/*
 * Mutable record of one sensor device: only id, name and deviceId are required; the rest default
 * to empty, zero, now or null.
 */
package com.fenrolia.air.domain.entity

import java.util.Date

data class Sensor(
        var id: Long,
        var name: String,
        var deviceId: String,
        var mfgid: String = "",
        var modelNumber: String = "",
        var bootloaderVersion: Int = 0,
        var softDeviceVersion: String = "",
        var updatedAt: Date = Date(),
        var firmware: Firmware? = null
)
