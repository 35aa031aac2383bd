/*
 * Reads the stored locations and filters them by the Boolean parameter, resolving the repository
 * lazily from Koin's root scope. For stored A (geolocated) and B (not), false yields [B] and true
 * yields [A, B].
 */
package com.fenrolia.air.domain.interactor.location

import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.LocationRepository

class GetLocations : CompletableInteractor<List<Location>, Boolean>() {

    private val rootScope = getKoin()._scopeRegistry.rootScope

    private val locationRepository: LocationRepository by lazy { rootScope.get<LocationRepository>() }

    // Geolocated locations are only kept when params is true
    override suspend fun executeOnBackground(params: Boolean): List<Location> =
        locationRepository.getStoredLocations().filter { params || !it.geolocated }
}
