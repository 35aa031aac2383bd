/*
 * Returns the repository's popular location requests as autocomplete results and takes no input;
 * the repository is resolved lazily from Koin's root scope on the first execution.
 */
package com.fenrolia.air.domain.interactor.location

import com.fenrolia.air.domain.entity.AutocompleteResult
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.LocationRepository

class GetFrequentLocationRequests : CompletableInteractor<List<AutocompleteResult>, Unit>() {

    private val rootScope = getKoin()._scopeRegistry.rootScope

    private val locationRepository: LocationRepository by lazy { rootScope.get<LocationRepository>() }

    override suspend fun executeOnBackground(params: Unit): List<AutocompleteResult> =
        locationRepository.getPopularLocationRequests()
}
