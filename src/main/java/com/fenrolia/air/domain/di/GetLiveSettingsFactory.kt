/*
 * Builds GetLiveSettings typed to Settings, backed by the settings repository that Koin holds
 * under the settings qualifier rather than by type alone.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.interactor.settings.GetLiveSettings
import com.fenrolia.air.domain.repository.SettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLiveSettingsFactory : (Scope, DefinitionParameters) -> GetLiveSettings<Settings> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLiveSettings<Settings> {
        // The qualifier picks between settings repositories, because the notification settings
        // repository is registered under a different qualifier.
        return GetLiveSettings(
            scope.get(SettingsRepository.SETTINGS_REPOSITORY_QUALIFIER)
        )
    }
}
