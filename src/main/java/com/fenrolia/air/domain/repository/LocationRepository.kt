/*
 * Contract over a set of Location entries. They can be read once as a list or as a Stream of
 * lists, replaced with a sorted list, extended from a Point in two ways, and synced.
 */
package com.fenrolia.air.domain.repository

import com.fenrolia.air.domain.entity.AutocompleteResult
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.functional.Stream

interface LocationRepository {

    fun syncLocations()

    fun getLocations(): Stream<List<Location>>

    fun getStoredLocations(): List<Location>

    fun getPopularLocationRequests(): List<AutocompleteResult>

    fun setLocations(sortedLocations: List<Location>)

    fun addLocation(point: Point)

    fun addDeviceLocation(point: Point)
}
