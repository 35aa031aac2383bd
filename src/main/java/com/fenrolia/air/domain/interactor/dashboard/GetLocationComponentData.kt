/*
 * Produces a LocationData preview for a given point by reading the settings through
 * getSettings(false) and passing them, together with the point, to the location data repository in
 * one call; both repositories come in through the constructor.
 */
package com.fenrolia.air.domain.interactor.dashboard

import com.fenrolia.air.domain.entity.LocationData
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.LocationDataRepository
import com.fenrolia.air.domain.repository.SettingsRepository

class GetLocationComponentData(
    private val locationDataRepository: LocationDataRepository,
    private val settingsRepository: SettingsRepository<Settings>
) : CompletableInteractor<LocationData, Point>() {

    override suspend fun executeOnBackground(params: Point): LocationData {
        return locationDataRepository.getPreviewOfLocationData(params, settingsRepository.getSettings(false))
    }
}
