/*
 * Holds a received location record; its last-update date may be null.
 */
package com.fenrolia.air.data.api.retrofit.json

import java.util.Date

data class Location(
    val id: Long,
    val latitude: Double,
    val longitude: Double,
    val timezone: String,
    val priority: Double,
    val geolocated: Boolean,
    val updated_at: Date?
)
