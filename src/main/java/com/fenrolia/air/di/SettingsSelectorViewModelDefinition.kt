/*
 * Builds the settings selector typed to Settings, resolving the general get and update settings
 * bindings by their qualifiers.
 */
package com.fenrolia.air.di

import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.interactor.settings.GetSettings
import com.fenrolia.air.domain.interactor.settings.UpdateSettings
import com.fenrolia.air.main.settings.selector.SettingsSelectorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SettingsSelectorViewModelDefinition :
    (Scope, DefinitionParameters) -> SettingsSelectorViewModel<Settings> {
    override fun invoke(
        scope: Scope, parameters: DefinitionParameters
    ): SettingsSelectorViewModel<Settings> = SettingsSelectorViewModel(
        getSettings = scope.get(GetSettings.GET_SETTINGS_INTERACTOR_QUALIFIER),
        updateSettings = scope.get(UpdateSettings.UPDATE_SETTINGS_INTERACTOR_QUALIFIER),
    )
}
