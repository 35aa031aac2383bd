/*
 * Builds an UpdateSettings interactor typed to NotificationSettings, so Koin can create it from a
 * scope.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.interactor.settings.UpdateSettings
import com.fenrolia.air.domain.repository.SettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateSettingsDefinition : Function2<Scope, DefinitionParameters, UpdateSettings<NotificationSettings>> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateSettings<NotificationSettings> {
    return UpdateSettings(
      settingsRepository = scope.get(qualifier = SettingsRepository.NOTIFICATION_SETTINGS_REPOSITORY_QUALIFIER)
    )
  }
}
