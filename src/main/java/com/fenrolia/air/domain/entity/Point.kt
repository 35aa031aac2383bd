package com.fenrolia.air.domain.entity

import java.io.Serializable

/**
 * Model of a point in the world.
 */
data class Point(val latitude: Double, val longitude: Double) : Serializable {
    /**
     * Gives "latitude,longitude" with no space, for example "48.85,2.35".
     */
    override fun toString(): String {
        return "$latitude,$longitude"
    }
}
