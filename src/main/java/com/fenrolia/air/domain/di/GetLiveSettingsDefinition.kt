/*
 * Builds a GetLiveSettings interactor typed to NotificationSettings, so Koin can create it from a
 * scope.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.interactor.settings.GetLiveSettings
import com.fenrolia.air.domain.repository.SettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLiveSettingsDefinition : Function2<Scope, DefinitionParameters, GetLiveSettings<NotificationSettings>> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetLiveSettings<NotificationSettings> {
    // The notification qualifier selects that SettingsRepository binding rather than the one under
    // SETTINGS_REPOSITORY_QUALIFIER, matching the NotificationSettings type argument.
    return GetLiveSettings(
      settingsRepository = scope.get(qualifier = SettingsRepository.NOTIFICATION_SETTINGS_REPOSITORY_QUALIFIER)
    )
  }
}
