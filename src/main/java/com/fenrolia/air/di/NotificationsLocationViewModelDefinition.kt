/*
 * Builds the view model that chooses the notifications location. It gets read and write access to
 * notification settings through qualified bindings, plus the stored locations resolved by type.
 */
package com.fenrolia.air.di

import com.fenrolia.air.domain.interactor.settings.GetSettings
import com.fenrolia.air.domain.interactor.settings.UpdateSettings
import com.fenrolia.air.main.settings.selector.NotificationsLocationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotificationsLocationViewModelDefinition :
    (Scope, DefinitionParameters) -> NotificationsLocationViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationsLocationViewModel =
        NotificationsLocationViewModel(
            getSettings = scope.get(GetSettings.GET_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER),
            updateSettings = scope.get(UpdateSettings.UPDATE_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER),
            getLocations = scope.get(),
        )

}
