/*
 * Loads the city maps from the maps repository and returns them unchanged; the Unit parameter
 * carries no input.
 */
package com.fenrolia.air.domain.interactor.maps

import com.fenrolia.air.domain.entity.CityMap
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.MapsRepository

/**
 * Use case for loading city maps.
 */
class GetCityMaps(
    private val mapsRepository: MapsRepository
) : CompletableInteractor<List<CityMap>, Unit>() {

    override suspend fun executeOnBackground(params: Unit): List<CityMap> =
        mapsRepository.getCityMaps()
}
