/*
 * Runs a full sync in two phases. First the device update and location sync run one after the
 * other. Then user, settings, notification settings and sensors refresh at the same time. The
 * interactor returns only after all four have been awaited, and it discards the values they
 * return.
 */
package com.fenrolia.air.domain.interactor.sync

import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.DeviceRepository
import com.fenrolia.air.domain.repository.LocationRepository
import com.fenrolia.air.domain.repository.SensorRepository
import com.fenrolia.air.domain.repository.SettingsRepository
import com.fenrolia.air.domain.repository.UserRepository

/**
 * Syncs everything between local and remote.
 */
class GlobalSync(
    private val userRepository: UserRepository,
    private val deviceRepository: DeviceRepository,
    private val settingsRepository: SettingsRepository<Settings>,
    private val notificationSettingsRepository: SettingsRepository<NotificationSettings>,
    private val sensorRepository: SensorRepository,
    private val locationRepository: LocationRepository
) : CompletableInteractor<Unit, Unit>() {

    override suspend fun executeOnBackground(params: Unit) {

        // These two calls run in this order, and both finish before any concurrent refresh starts.
        deviceRepository.updateDevice()
        locationRepository.syncLocations()

        // All four tasks start while the list is built, so awaiting them in list order still lets
        // them overlap.
        listOf(
            runAsync {
                userRepository.getUser(true)
            },
            runAsync {
                settingsRepository.getSettings(fresh = true)
            },
            runAsync {
                notificationSettingsRepository.getSettings(fresh = true)
            },
            runAsync {
                sensorRepository.getSensors(fresh = true)
            }
        ).forEach { it.await() }

    }

}
