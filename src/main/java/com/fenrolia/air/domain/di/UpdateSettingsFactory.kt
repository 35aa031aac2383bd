/*
 * Builds UpdateSettings for general Settings over the repository under
 * SETTINGS_REPOSITORY_QUALIFIER, the same repository that GetSettingsFactory and
 * GetLiveSettingsFactory read from.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.interactor.settings.UpdateSettings
import com.fenrolia.air.domain.repository.SettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateSettingsFactory : (Scope, DefinitionParameters) -> UpdateSettings<Settings> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateSettings<Settings> {
        // The Settings type argument is fixed by the declared return type, while the qualifier
        // alone chooses which repository definition is injected.
        return UpdateSettings(
            scope.get(SettingsRepository.SETTINGS_REPOSITORY_QUALIFIER)
        )
    }
}
