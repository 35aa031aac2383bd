/*
 * Builds the dashboard's component list as a stream by combining sensors, locations, review
 * eligibility, location-service availability and update availability, each read on a background or
 * foreground context. Whenever any source emits after all have emitted once, the latest values
 * plus a fresh GPS permission check go through DashboardComponentListBuilder to produce a new
 * list.
 */
package com.fenrolia.air.domain.interactor.dashboard

import com.fenrolia.air.domain.entity.DashboardComponent
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.Sensor
import com.fenrolia.air.domain.interactor.StreamInteractor
import com.fenrolia.air.domain.manager.LocationStatusManager
import com.fenrolia.air.domain.manager.PermissionsManager
import com.fenrolia.air.domain.manager.UpdateManager
import com.fenrolia.air.domain.repository.LocationRepository
import com.fenrolia.air.domain.repository.ReviewRepository
import com.fenrolia.air.domain.repository.SensorRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import org.koin.core.inject

class GetDashboardComponents : StreamInteractor<List<DashboardComponent>, Unit>(){

    private val sensorRepository: SensorRepository by inject()
    private val locationRepository: LocationRepository by inject()
    private val reviewRepository: ReviewRepository by inject()
    private val permissionManager: PermissionsManager by inject()
    private val locationStatusManager: LocationStatusManager by inject()
    private val updateManager: UpdateManager by inject()

    /**
     * Locations and location availability are themselves streams, flattened with flatMapMerge so
     * that their later changes trigger new lists; the review and update checks turn any exception
     * into false, so one failing check does not end the whole stream.
     */
    override fun buildStream(params: Unit): Flow<List<DashboardComponent>> = combine(
           flow(backgroundContext){ sensorRepository.getSensors()  },
           flow(backgroundContext){ locationRepository.getLocations() }.flatMapMerge { it.asFlow() },
           flow(backgroundContext){try {reviewRepository.isAppReviewable()} catch (e: Exception){false}},
           flow(foregroundContext){locationStatusManager.isLocationAvailable()}.flatMapMerge{ it.asFlow() },
           flow(backgroundContext){try {updateManager.isUpdateAvailable} catch (e: Exception){false}}
        ){
            // The GPS permission is read here on each emission rather than being a source, so a
            // permission change on its own does not produce a new list.
            sensors: List<Sensor>,
             locations: List<Location>,
             appReviewStatus: Boolean,
             isGPSEnabled: Boolean,
             isUpdateAvailable: Boolean ->
        DashboardComponent.DashboardComponentListBuilder()
            .setLocations(locations)
            .setSensors(sensors)
            .setHasGPSPermission( permissionManager.hasPermission(PermissionsManager.Permission.GPS))
            .setIsGPSEnabled (isGPSEnabled)
            .setIsUpdateAvailable(isUpdateAvailable )
            .setAppReviewStatus(appReviewStatus)
            .build()
    }
}
