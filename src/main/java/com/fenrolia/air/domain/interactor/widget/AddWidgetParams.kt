/*
 * Input for adding a widget location: the widget id and the chosen autocomplete result.
 */
package com.fenrolia.air.domain.interactor.widget

import com.fenrolia.air.domain.entity.AutocompleteResult

data class AddWidgetParams(
        val widgetId: Int,
        val autocompleteResult: AutocompleteResult
)
