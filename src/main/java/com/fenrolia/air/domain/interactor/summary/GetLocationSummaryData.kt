/*
 * Gets location data for a point by reading the current general Settings and passing both to the
 * location data repository, then returns its LocationData.
 */
package com.fenrolia.air.domain.interactor.summary

import com.fenrolia.air.domain.entity.LocationData
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.LocationDataRepository
import com.fenrolia.air.domain.repository.SettingsRepository

class GetLocationSummaryData(
    private val locationDataRepository: LocationDataRepository,
    private val settingsRepository: SettingsRepository<Settings>
) : CompletableInteractor<LocationData, Point>() {

    /**
     * Settings are read again on each call, before the location lookup, using getSettings with its
     * default arguments.
     */
    override suspend fun executeOnBackground(params: Point): LocationData =
        locationDataRepository.getLocationData(params, settingsRepository.getSettings())

}
