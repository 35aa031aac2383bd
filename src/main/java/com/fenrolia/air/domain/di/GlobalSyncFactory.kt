/*
 * Assembles GlobalSync from six repositories pulled from the Koin scope: user, device, sensor and
 * location by type alone, and two settings repositories told apart by qualifier.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.sync.GlobalSync
import com.fenrolia.air.domain.repository.DeviceRepository
import com.fenrolia.air.domain.repository.LocationRepository
import com.fenrolia.air.domain.repository.SensorRepository
import com.fenrolia.air.domain.repository.SettingsRepository
import com.fenrolia.air.domain.repository.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GlobalSyncFactory : (Scope, DefinitionParameters) -> GlobalSync {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GlobalSync {
        // Arguments are positional, so this order must follow the GlobalSync constructor: the
        // general settings repository comes before the notification one, and each lookup fails if
        // its definition is absent.
        return GlobalSync(
            scope.get<UserRepository>(),
            scope.get<DeviceRepository>(),
            scope.get(SettingsRepository.SETTINGS_REPOSITORY_QUALIFIER),
            scope.get(SettingsRepository.NOTIFICATION_SETTINGS_REPOSITORY_QUALIFIER),
            scope.get<SensorRepository>(),
            scope.get<LocationRepository>()
        )
    }
}
