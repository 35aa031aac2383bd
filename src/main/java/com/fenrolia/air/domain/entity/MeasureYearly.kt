package com.fenrolia.air.domain.entity

/**
 * Model of the data gathered during a year, which is the minimum value, maximum value and average value.
 */
data class MeasureYearly(val min: Value, val max: Value, val avg: Value)
