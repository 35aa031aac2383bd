/*
 * Builds GetSettings over general Settings, resolving the repository under
 * SETTINGS_REPOSITORY_QUALIFIER; GetLiveSettingsFactory and UpdateSettingsFactory use that same
 * qualifier, so all three go through the one definition it names.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.interactor.settings.GetSettings
import com.fenrolia.air.domain.repository.SettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSettingsFactory : (Scope, DefinitionParameters) -> GetSettings<Settings> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSettings<Settings> {
        return GetSettings(
            scope.get(SettingsRepository.SETTINGS_REPOSITORY_QUALIFIER)
        )
    }
}
