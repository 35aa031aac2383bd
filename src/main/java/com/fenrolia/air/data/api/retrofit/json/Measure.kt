/*
 * One timestamped measure; its value map and weather may be null.
 */
package com.fenrolia.air.data.api.retrofit.json

import java.util.Date

data class Measure(
		val timestamp: Date,
		val values: Map<String, Value>?,
		val weather: Weather?)
