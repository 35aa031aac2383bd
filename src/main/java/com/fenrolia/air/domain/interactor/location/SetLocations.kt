/*
 * Replaces the stored locations with the given list, then calls the settings repository's
 * getSettings with true, always in that order.
 */
package com.fenrolia.air.domain.interactor.location

import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.LocationRepository
import com.fenrolia.air.domain.repository.SettingsRepository

/**
 * Use case for setting locations.
 */
class SetLocations(
    private val locationRepository: LocationRepository,
    private val settingsRepository: SettingsRepository<NotificationSettings>
) : CompletableInteractor<Unit, List<Location>>() {

    override suspend fun executeOnBackground(params: List<Location>) {
        // If this call throws, getSettings below is never reached.
        locationRepository.setLocations(params)
        // The settings it returns are discarded, since the use case returns Unit.
        settingsRepository.getSettings(true)
    }
}
