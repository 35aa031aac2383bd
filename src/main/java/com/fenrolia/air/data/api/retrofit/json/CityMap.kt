/*
 * JSON model of a city map with its initial and maximum boundaries, zoom settings, centre point,
 * boolean flags o3 through pi, and two dates that may be null.
 */
package com.fenrolia.air.data.api.retrofit.json

import java.util.Date

data class CityMap(
        val id: Long,
        val name: String,
        val city: String,
        val layers: Int,
        val active: Boolean,
        val boundary_initial: Boundary,
        val boundary_max: Boundary,
        val zoom_initial: Double,
        val zoom_min: Float,
        val center: Point,
        val o3: Boolean,
        val no2: Boolean,
        val so2: Boolean,
        val pm10: Boolean,
        val pm25: Boolean,
        val pi: Boolean,
        val current_date: Date?,
        val updated_at: Date?
)
