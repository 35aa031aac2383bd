/*
 * Describes a typed list of positions spanning a start and end date.
 */
package com.fenrolia.air.data.api.retrofit.json

import java.util.Date

data class MapElement(
	val type: String,
	val start_date: Date,
	val end_date: Date,
	val positions: List<Position>
)
