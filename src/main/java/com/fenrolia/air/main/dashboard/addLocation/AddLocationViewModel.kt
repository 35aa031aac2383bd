/*
 * Adds the autocomplete result the user selects as a saved location and reports progress through
 * the inherited state.
 */
package com.fenrolia.air.main.dashboard.addLocation

import com.fenrolia.air.common.AbstractQueryLocationViewModel
import com.fenrolia.air.domain.entity.AutocompleteResult
import com.fenrolia.air.domain.interactor.location.AddLocation
import com.fenrolia.air.domain.interactor.location.GetFrequentLocationRequests
import com.fenrolia.air.domain.interactor.location.QueryLocation

class AddLocationViewModel(
    private val addLocation: AddLocation,
    queryLocation: QueryLocation,
    getFrequentLocations: GetFrequentLocationRequests
) : AbstractQueryLocationViewModel(queryLocation, getFrequentLocations) {

    override fun onResultSelected(autocompleteResult: AutocompleteResult) {
        // Loading is published before the add starts; the callback then replaces it with Error,
        // carrying the result's error, or with Completed.
        state.postValue(State.AddLoading)
        addLocation.execute(autocompleteResult) {
            state.value = if (it.isFailure())
                State.Error(it.errorOrNull()!!)
            else
                State.Completed
        }
    }
}
