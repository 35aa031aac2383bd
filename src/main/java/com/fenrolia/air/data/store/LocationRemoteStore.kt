/*
 * Declares remote location calls: fetching saved and popular locations, adding one by point and
 * priority or adding the device location, deleting one, and replacing the whole list, where the
 * list-returning add and replace may give null.
 */
package com.fenrolia.air.data.store

import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.Point

interface LocationRemoteStore {

    fun getLocations(): List<Location>

    fun getPopularLocationRequests(): List<Location>

    fun addDeviceLocation(point: Point): List<Location>?

    fun addLocation(point: Point, priority: Double): Location

    fun deleteLocation(location: Location)

    fun setLocations(locations: List<Location>): List<Location>?
}
