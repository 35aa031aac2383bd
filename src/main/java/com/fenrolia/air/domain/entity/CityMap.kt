/*
 * Immutable city map: center, two-point boundary, initial zoom, layer count, value types, and
 * optional dates.
 */
package com.fenrolia.air.domain.entity

import java.util.Date

data class CityMap(
    val id: Long,
    val name: String,
    val city: String,
    val nbLayers: Int,
    val active: Boolean,
    val center: Point,
    val boundary: Pair<Point, Point>,
    val initialZoom: Double,
    val types: List<Value.Type>,
    val currentDate: Date?,
    val updatedAt: Date?
)
