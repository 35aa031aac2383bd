/*
 * Stores a device location. A point supplied by the caller is used first, and the location manager
 * is asked only when none is supplied. Nothing is stored when neither gives a point.
 */
package com.fenrolia.air.domain.interactor.location

import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.manager.LocationManager
import com.fenrolia.air.domain.repository.LocationRepository
import org.koin.core.inject

/**
 * Use case for updating the device location.
 */
class UpdateDeviceLocation : CompletableInteractor<Unit, Point?>() {

    private val locationRepository: LocationRepository by inject()
    private val locationManager: LocationManager by inject()

    override suspend fun executeOnBackground(params: Point?) {
        // Example: if params is null and getLocation also returns null, location stays null and
        // addDeviceLocation is skipped.
        val location = params ?: locationManager.getLocation()
        location?.let {
            locationRepository.addDeviceLocation(it)
        }
    }
}
