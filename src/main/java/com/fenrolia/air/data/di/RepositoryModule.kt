/*
 * Registers the repository bindings on a Koin module when invoked with it, so it must run during
 * module setup before any repository is resolved. Each binding is keyed by its domain interface,
 * which keeps the data-layer implementations out of consumers' view. Four of the bindings delegate
 * to the standalone factory objects in this package.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.repository.DeviceRepositoryImpl
import com.fenrolia.air.data.repository.GlobalRepositoryImpl
import com.fenrolia.air.data.repository.NotificationSettingsRepositoryImpl
import com.fenrolia.air.data.repository.ReviewRepositoryImpl
import com.fenrolia.air.data.repository.SettingsRepositoryImpl
import com.fenrolia.air.data.repository.UserRepositoryImpl
import com.fenrolia.air.data.repository.WidgetRepositoryImpl
import com.fenrolia.air.data.store.SettingsStore
import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.repository.DeviceRepository
import com.fenrolia.air.domain.repository.GlobalRepository
import com.fenrolia.air.domain.repository.LocationDataRepository
import com.fenrolia.air.domain.repository.LocationRepository
import com.fenrolia.air.domain.repository.MapsRepository
import com.fenrolia.air.domain.repository.ReviewRepository
import com.fenrolia.air.domain.repository.SensorRepository
import com.fenrolia.air.domain.repository.SettingsRepository
import com.fenrolia.air.domain.repository.UserRepository
import com.fenrolia.air.domain.repository.WidgetRepository
import org.koin.core.module.Module

object RepositoryModule : (Module) -> Unit {

    override fun invoke(module: Module): Unit = module.run {
        // Each factory builds a new instance on every lookup, and each get() resolves a
        // constructor argument by its type, and by qualifier where that type is bound twice.
        factory<UserRepository> { UserRepositoryImpl(get(), get()) }
        factory<DeviceRepository> { DeviceRepositoryImpl(get(), get()) }
        // SettingsRepository<Settings> and SettingsRepository<NotificationSettings> share one
        // erased class, so only the qualifier tells the two bindings apart. Callers must pass the
        // same qualifier to get either one.
        factory<SettingsRepository<Settings>>(
            qualifier = SettingsRepository.SETTINGS_REPOSITORY_QUALIFIER
        ) { SettingsRepositoryImpl(get(SettingsStore.SETTINGS_REMOTE_QUALIFIER), get(SettingsStore.SETTINGS_LOCAL_QUALIFIER)) }
        factory<SettingsRepository<NotificationSettings>>(
            qualifier = SettingsRepository.NOTIFICATION_SETTINGS_REPOSITORY_QUALIFIER
        ) {
            NotificationSettingsRepositoryImpl(
                get(SettingsStore.NOTIFICATION_SETTINGS_REMOTE_QUALIFIER),
                get(SettingsStore.NOTIFICATION_SETTINGS_LOCAL_QUALIFIER)
            )
        }
        factory<GlobalRepository> { GlobalRepositoryImpl(get()) }
        // The factory object returns the implementation type, and the type argument binds that
        // result under the repository interface.
        factory<SensorRepository>(definition = SensorRepositoryFactory)
        factory<LocationRepository>(definition = LocationRepositoryFactory)
        factory<LocationDataRepository>(definition = LocationDataRepositoryFactory)
        factory<MapsRepository>(definition = MapsRepositoryFactory)
        // Reads the same settings store that the settings repository writes.
        factory<WidgetRepository> {
            // Only the second argument is qualified; the other three are resolved by parameter
            // type alone, so each of those types must have a single unqualified binding.
            WidgetRepositoryImpl(get(), get(SettingsStore.SETTINGS_LOCAL_QUALIFIER), get(), get())
        }
        factory<ReviewRepository> { ReviewRepositoryImpl(get()) }
    }
}
