/*
 * Provides GetSettings typed to NotificationSettings; GetSettingsFactory builds the same
 * GetSettings class for general settings, and only the qualifier here selects the notification
 * repository.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.interactor.settings.GetSettings
import com.fenrolia.air.domain.repository.SettingsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetNotificationSettingsFactory : (Scope, DefinitionParameters) -> GetSettings<NotificationSettings> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSettings<NotificationSettings> {
        // The repository type is inferred from the constructor parameter, and the qualifier
        // narrows which definition is returned.
        return GetSettings(
            scope.get(SettingsRepository.NOTIFICATION_SETTINGS_REPOSITORY_QUALIFIER)
        )
    }
}
