/*
 * Contract to observe location availability as a stream, and to enable location services or open
 * the location settings.
 */
package com.fenrolia.air.domain.manager

import com.fenrolia.air.domain.functional.Stream

interface LocationStatusManager {

    fun isLocationAvailable(): Stream<Boolean>

    fun enableLocationServices()

    fun openLocationSettings()
}
