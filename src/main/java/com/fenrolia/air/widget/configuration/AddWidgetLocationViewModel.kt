/*
 * Supplies the location search used while configuring a widget. When a result is picked, it saves
 * that result for the widget id through AddWidgetLocation. The state moves to AddLoading, then to
 * Completed or to an Error that carries the failure.
 */
package com.fenrolia.air.widget.configuration

import com.fenrolia.air.common.AbstractQueryLocationViewModel
import com.fenrolia.air.domain.entity.AutocompleteResult
import com.fenrolia.air.domain.interactor.location.GetFrequentLocationRequests
import com.fenrolia.air.domain.interactor.location.QueryLocation
import com.fenrolia.air.domain.interactor.widget.AddWidgetLocation
import com.fenrolia.air.domain.interactor.widget.AddWidgetParams

class AddWidgetLocationViewModel constructor(
    private val appWidgetId: Int,
    private val addWidgetLocation: AddWidgetLocation,
    queryLocation: QueryLocation,
    getFrequentLocations: GetFrequentLocationRequests
) : AbstractQueryLocationViewModel(
    queryLocation, getFrequentLocations
) {

    override fun onResultSelected(autocompleteResult: AutocompleteResult) {
        state.postValue(State.AddLoading)
        val params = AddWidgetParams(appWidgetId, autocompleteResult)
        executeInViewModelScope(addWidgetLocation, params) {
            // errorOrNull is read only when isFailure is true, which is what the non-null
            // assertion depends on.
            state.value = if (isFailure()) State.Error(errorOrNull()!!) else State.Completed
        }
    }
}
