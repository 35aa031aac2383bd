/*
 * Groups three Value objects: minimum, maximum and average.
 */
package com.fenrolia.air.data.api.retrofit.json

data class MeasureYearly(val min: Value, val max: Value, val avg: Value)
