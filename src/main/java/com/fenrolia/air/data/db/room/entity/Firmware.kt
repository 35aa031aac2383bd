/*
 * Firmware version number with an optional download URL, stored as JSON.
 */
package com.fenrolia.air.data.db.room.entity

data class Firmware (
    val version: Long,
    val downloadUrl: String?
)
