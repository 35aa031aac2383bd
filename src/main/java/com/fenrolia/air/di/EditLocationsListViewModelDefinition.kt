/*
 * Builds the edit-locations list view model from a location getter and setter resolved by type,
 * plus a settings getter chosen by qualifier.
 */
package com.fenrolia.air.di

import com.fenrolia.air.domain.interactor.settings.GetSettings
import com.fenrolia.air.main.dashboard.editLocation.EditLocationsListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EditLocationsListViewModelDefinition :
    (Scope, DefinitionParameters) -> EditLocationsListViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EditLocationsListViewModel =
        EditLocationsListViewModel(
            getLocations = scope.get(),
            setLocations = scope.get(),
            getSettings = scope.get(GetSettings.GET_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER)
        )
}
