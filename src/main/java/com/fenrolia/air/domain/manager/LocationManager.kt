/*
 * Contract for reading the device location. getLocation may return null, but getLastLocation never
 * does.
 */
package com.fenrolia.air.domain.manager

import com.fenrolia.air.domain.entity.Point

interface LocationManager {

    fun getLocation(): Point?

    fun getLastLocation(): Point

    class LocationPermissionNotGrantedException : Exception()
}
