/*
 * Stores a chosen autocomplete location for a widget id in the widget repository.
 */
package com.fenrolia.air.domain.interactor.widget

import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.WidgetRepository

class AddWidgetLocation(private val widgetRepository: WidgetRepository) :
        CompletableInteractor<Unit, AddWidgetParams>() {

    override suspend fun executeOnBackground(params: AddWidgetParams) {
        // Requires a non-null point, because a null one throws before addWidget runs.
        widgetRepository.addWidget(
                params.widgetId,
                params.autocompleteResult.point!!
        )
    }
}
