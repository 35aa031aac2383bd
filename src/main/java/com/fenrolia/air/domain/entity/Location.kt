/*
 * Serializable place with a position, an optional address and a timezone. Its name is the street
 * for geolocated places and the city otherwise, and it is null when the address is missing.
 */
package com.fenrolia.air.domain.entity

import java.io.Serializable
import java.util.Date

data class Location (
    val id: Long = -1,
    var position: Point,
    var address: Address?,
    var geolocated: Boolean = false,
    var timezone: String = "",
    var priority: Double,
    var updatedAt: Date = Date()
) : Serializable {
    companion object {
        const val PRIORITY_OFFSET = 1.0
    }

    val name: String? get() =
        if (geolocated) address?.streetName
        else address?.cityName

    override fun toString(): String {
        return "${if (geolocated) "[GEOLOCATED] " else ""}$address (${address?.countryIsoCode}-$timezone-$position)"
    }
}
