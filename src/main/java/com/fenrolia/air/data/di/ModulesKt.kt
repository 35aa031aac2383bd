package com.fenrolia.air.data.di

import android.content.Context
import com.fenrolia.air.data.api.retrofit.AppInfo
import com.fenrolia.air.data.api.retrofit.RestClient
import com.fenrolia.air.data.auth.FirebaseAuthenticator
import com.fenrolia.air.data.db.room.AppDatabase
import com.fenrolia.air.data.repository.DeviceRepositoryImpl
import com.fenrolia.air.data.repository.GlobalRepositoryImpl
import com.fenrolia.air.data.repository.NotificationSettingsRepositoryImpl
import com.fenrolia.air.data.repository.ReviewRepositoryImpl
import com.fenrolia.air.data.repository.SettingsRepositoryImpl
import com.fenrolia.air.data.repository.UserRepositoryImpl
import com.fenrolia.air.data.repository.WidgetRepositoryImpl
import com.fenrolia.air.data.store.*
import com.fenrolia.air.domain.auth.Authenticator
import com.fenrolia.air.domain.model.NotificationSettings
import com.fenrolia.air.domain.model.Settings
import com.fenrolia.air.domain.repository.DeviceRepository
import com.fenrolia.air.domain.repository.GlobalRepository
import com.fenrolia.air.domain.repository.ReviewRepository
import com.fenrolia.air.domain.repository.SettingsRepository
import com.fenrolia.air.domain.repository.UserRepository
import com.fenrolia.air.domain.repository.WidgetRepository
import com.fenrolia.air.domain.utils.ReverseGeocoder
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * AppInfo, AppDatabase and ReverseGeocoder are not declared in these modules; they must come from
 * another loaded module, or resolution fails at first use.
 */
val apiModule = module {
    single {
        // The trailing slash keeps the version segment when relative paths are resolved against
        // this base.
        RestClient(
            androidContext(),
            "https://api.airquality.example/2.0/",
            get<AppInfo>()
        )
    }
}

/**
 * Koin resolves lazily, so module load order does not matter, but RestClient and DeviceLocalStore
 * must be loaded before the first Authenticator lookup.
 */
val authModule = module {
    single<Authenticator> {
        FirebaseAuthenticator(
            get<RestClient>(),
            get<DeviceLocalStore>()
        )
    }
}

val storeModule = module {
    single<GlobalStore> { RoomGlobalStore(get()) }
    single<DeviceLocalStore> { RoomDeviceLocalStore(get()) }
    single<UserLocalStore> { RoomUserLocalStore(get()) }
    single<BackendStatusLocalStore> { SharedPreferencesBackendStatusLocalStore(get()) }
    single<DeviceRemoteStore> {
        RestDeviceRemoteStore(
            get(),
            get(),
            get()
        )
    }
    single<WidgetStore> {
        SharedPreferencesWidgetStore(
            androidContext().getSharedPreferences(
                PREFERENCES_NAME_WIDGETS,
                Context.MODE_PRIVATE
            )
        )
    }
    // Both settings files are bound to SettingsLocalStore, so only the qualifier tells them apart;
    // a lookup without it cannot pick one.
    single(SettingsStore.SETTINGS_LOCAL_QUALIFIER) {
        SettingsLocalStore(
            androidContext().getSharedPreferences(
                Settings.SETTINGS_PREF_FILE_NAME,
                Context.MODE_PRIVATE
            )
        )
    }
    single(SettingsStore.SETTINGS_REMOTE_QUALIFIER) { SettingsRemoteStore(get()) }
    // Uses a separate preferences file from the general settings, so notification values never
    // overwrite them.
    single(SettingsStore.NOTIFICATION_SETTINGS_LOCAL_QUALIFIER) {
        SettingsLocalStore(
            androidContext().getSharedPreferences(
                NotificationSettings.NOTIFICATION_SETTINGS_PREF_FILE_NAME,
                Context.MODE_PRIVATE
            )
        )
    }
    single(SettingsStore.NOTIFICATION_SETTINGS_REMOTE_QUALIFIER) {
        NotificationSettingsRemoteStore(
            get()
        )
    }
    single<LocationDataStore> {
        RoomLocationDataStore(
            get()
        )
    }
    single<UserRemoteStore> {
        RestUserRemoteStore(
            get(),
            get()
        )
    }
    single<ReviewStore> { PlayStoreReviewStore(get(), get()) }
}
val repositoryModule = module {
    single<GlobalRepository> { GlobalRepositoryImpl(get<AppDatabase>()) }
    single<DeviceRepository> {
        DeviceRepositoryImpl(
            get<DeviceRemoteStore>(),
            get<DeviceLocalStore>()
        )
    }
    single<SettingsRepository> {
        SettingsRepositoryImpl(
            get<SettingsRemoteStore>(SettingsStore.SETTINGS_REMOTE_QUALIFIER),
            get<SettingsLocalStore>(SettingsStore.SETTINGS_LOCAL_QUALIFIER)
        )
    }
    // Registered under its concrete class, so callers must request
    // NotificationSettingsRepositoryImpl rather than an interface.
    single<NotificationSettingsRepositoryImpl> {
        NotificationSettingsRepositoryImpl(
            get<SettingsRemoteStore>(SettingsStore.NOTIFICATION_SETTINGS_REMOTE_QUALIFIER),
            get<SettingsLocalStore>(SettingsStore.NOTIFICATION_SETTINGS_LOCAL_QUALIFIER)
        )
    }
    single<UserRepository> { UserRepositoryImpl(get<UserLocalStore>(), get<UserRemoteStore>()) }
    // Shares the same SettingsLocalStore instance as SettingsRepository, so widgets read the
    // values that repository writes.
    single<WidgetRepository> {
        WidgetRepositoryImpl(
            get<WidgetStore>(),
            get<SettingsLocalStore>(SettingsStore.SETTINGS_LOCAL_QUALIFIER),
            get<LocationDataStore>(),
            get<ReverseGeocoder>()
        )
    }
    single<ReviewRepository> { ReviewRepositoryImpl(get<ReviewStore>()) }
}
