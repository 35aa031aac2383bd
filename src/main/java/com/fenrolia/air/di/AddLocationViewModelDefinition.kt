/*
 * Builds the add-location view model for Koin. Its three collaborators are pulled from the
 * resolving scope by type alone, and any definition parameters are ignored.
 */
package com.fenrolia.air.di

import com.fenrolia.air.main.dashboard.addLocation.AddLocationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddLocationViewModelDefinition :
    (Scope, DefinitionParameters) -> AddLocationViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddLocationViewModel =
        AddLocationViewModel(
            addLocation = scope.get(),
            queryLocation = scope.get(),
            getFrequentLocations = scope.get()
        )
}
