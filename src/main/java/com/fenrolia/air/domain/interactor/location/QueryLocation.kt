/*
 * Looks up location autocomplete suggestions by passing a query string to the injected
 * autocomplete manager and returning its results unchanged.
 */
package com.fenrolia.air.domain.interactor.location

import com.fenrolia.air.domain.entity.AutocompleteResult
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.manager.LocationAutocompleteManager
import org.koin.core.inject

/**
 * Use case for querying locations.
 */
class QueryLocation : CompletableInteractor<List<AutocompleteResult>, String>() {

    private val autocompleteManager: LocationAutocompleteManager by inject()

    /**
     * The query string goes to search as it is, with no trimming or check for an empty string
     * here.
     */
    override suspend fun executeOnBackground(params: String): List<AutocompleteResult> =
        autocompleteManager.search(params)
}
