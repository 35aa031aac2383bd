/*
 * Declares local location storage: a live stream of the location list, the highest stored priority
 * (null possible), reads of all locations or one by id, and add, delete and replace-all writes.
 */
package com.fenrolia.air.data.store

import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.functional.Stream

interface LocationLocalStore {

    fun getLiveLocations(): Stream<List<Location>>

    fun getMaxPriority(): Double?

    fun getLocations(): List<Location>

    fun getLocation(id: Long): Location?

    fun addLocation(location: Location)

    fun deleteLocation(location: Location)

    fun setLocations(locations: List<Location>)
}
