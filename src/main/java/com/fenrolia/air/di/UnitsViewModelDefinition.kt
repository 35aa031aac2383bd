/*
 * Builds the units view model, which needs only a settings getter.
 */
package com.fenrolia.air.di

import com.fenrolia.air.domain.interactor.settings.GetSettings
import com.fenrolia.air.main.settings.units.UnitsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UnitsViewModelDefinition : (Scope, DefinitionParameters) -> UnitsViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UnitsViewModel =
        UnitsViewModel(
            getSettings = scope.get(
                qualifier = GetSettings.GET_SETTINGS_INTERACTOR_QUALIFIER,
            )
        )
}
