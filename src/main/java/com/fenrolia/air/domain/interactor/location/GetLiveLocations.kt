/*
 * Exposes the repository's locations as a stream: the result of getLocations is converted with
 * asFlow, and its lists reach collectors unchanged; the repository is injected through the
 * constructor.
 */
package com.fenrolia.air.domain.interactor.location

import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.interactor.StreamInteractor
import com.fenrolia.air.domain.repository.LocationRepository
import kotlinx.coroutines.flow.Flow

class GetLiveLocations(
    private val locationRepository: LocationRepository
) : StreamInteractor<List<Location>, Unit>() {

    override fun buildStream(params: Unit): Flow<List<Location>> =
        locationRepository.getLocations().asFlow()
}
