/*
 * Builds the widget variant of the add-location view model and ties it to the widget id passed in
 * when the view model is requested.
 */
package com.fenrolia.air.di

import com.fenrolia.air.widget.configuration.AddWidgetLocationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddWidgetLocationViewModelDefinition :
    (Scope, DefinitionParameters) -> AddWidgetLocationViewModel {
    override fun invoke(
        scope: Scope, parameters: DefinitionParameters
    ): AddWidgetLocationViewModel {
        // Destructures the first definition parameter as the Int widget id, so callers must pass
        // it first.
        val (widgetId: Int) = parameters
        return AddWidgetLocationViewModel(
            appWidgetId = widgetId,
            addWidgetLocation = scope.get(),
            queryLocation = scope.get(),
            getFrequentLocations = scope.get()
        )
    }
}
