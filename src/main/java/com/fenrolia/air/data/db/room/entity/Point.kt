/*
 * Latitude and longitude pair, embedded as two columns in Location.
 */
package com.fenrolia.air.data.db.room.entity

data class Point(
    val latitude: Double,
    val longitude: Double
)
