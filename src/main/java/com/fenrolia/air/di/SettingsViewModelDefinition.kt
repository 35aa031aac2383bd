/*
 * Koin definition lambda that builds a SettingsViewModel from user, anonymity, settings and
 * sign-out dependencies resolved in the calling scope.
 */
package com.fenrolia.air.di

import com.fenrolia.air.domain.interactor.settings.GetSettings
import com.fenrolia.air.domain.interactor.settings.UpdateSettings
import com.fenrolia.air.main.settings.SettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingsViewModelDefinition {
    /**
     * The settings getter and updater are fetched by named qualifiers, so other bindings of those
     * types can coexist; the rest resolve by type alone.
     */
    val invoke: Scope.(DefinitionParameters) -> SettingsViewModel = {
        SettingsViewModel(
            getUser = get(),
            isAnonymous = get(),
            getSettings = get(GetSettings.GET_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER),
            updateSettings = get(UpdateSettings.UPDATE_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER),
            signOut = get()
        )
    }
}
