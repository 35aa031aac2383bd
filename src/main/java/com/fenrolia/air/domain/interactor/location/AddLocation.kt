/*
 * Stores the point of a chosen autocomplete result as a new location, then calls getSettings(true)
 * on the notification settings repository. Both repositories are looked up in Koin's root scope
 * lazily, on first use, not at construction.
 */
package com.fenrolia.air.domain.interactor.location

import com.fenrolia.air.domain.entity.AutocompleteResult
import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.LocationRepository
import com.fenrolia.air.domain.repository.SettingsRepository

class AddLocation : CompletableInteractor<Unit, AutocompleteResult>() {

    private val rootScope = getKoin()._scopeRegistry.rootScope

    private val locationRepository: LocationRepository by lazy { rootScope.get<LocationRepository>() }
    private val settingsRepository: SettingsRepository<NotificationSettings> by lazy { rootScope.get<SettingsRepository<NotificationSettings>>(SettingsRepository.NOTIFICATION_SETTINGS_REPOSITORY_QUALIFIER) }

    override suspend fun executeOnBackground(params: AutocompleteResult) {
        // A result whose point is null throws NullPointerException here, before anything is stored
        // or the settings are touched.
        locationRepository.addLocation(params.point!!)
        settingsRepository.getSettings(true)
    }
}
