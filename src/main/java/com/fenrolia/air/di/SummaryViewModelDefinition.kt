/*
 * Builds the summary view model for one location. It combines a type-resolved interactor with two
 * qualified settings getters, one general and one for notifications.
 */
package com.fenrolia.air.di

import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.interactor.settings.GetSettings
import com.fenrolia.air.main.dashboard.summary.SummaryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SummaryViewModelDefinition : (Scope, DefinitionParameters) -> SummaryViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SummaryViewModel {
        // The location comes from the first definition parameter, so every request must pass one.
        val (location: Location) = parameters
        return SummaryViewModel(
            interactor = scope.get(),
            getSettings = scope.get(GetSettings.GET_SETTINGS_INTERACTOR_QUALIFIER),
            getNotificationSettings = scope.get(GetSettings.GET_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER),
            location = location,
        )
    }
}
