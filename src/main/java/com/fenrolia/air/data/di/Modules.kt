/*
 * Declares a Koin module that binds the data layer's mappers, remote stores, local stores and
 * database to their interfaces. Each binding either builds its object inline from other bindings
 * it resolves with get, or hands the Koin scope and any call-time parameters to a separate
 * definition function. Bindings declared with single are created once and then shared, while
 * factory builds a new object on every lookup.
 */
package com.fenrolia.air.data.di

import android.content.Context
import com.fenrolia.air.data.api.retrofit.AppInfo
import com.fenrolia.air.data.api.retrofit.RestClient
import com.fenrolia.air.data.api.retrofit.mapper.RetrofitLocationMapper
import com.fenrolia.air.data.api.retrofit.mapper.RetrofitSensorMapper
import com.fenrolia.air.data.api.retrofit.store.RetrofitDeviceStore
import com.fenrolia.air.data.api.retrofit.store.RetrofitLocationStore
import com.fenrolia.air.data.api.retrofit.store.RetrofitSensorStore
import com.fenrolia.air.data.db.room.AppDatabase
import com.fenrolia.air.data.db.room.entity.NotificationSettings as RoomNotificationSettings
import com.fenrolia.air.data.db.room.entity.Settings as RoomSettings
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.data.store.DeviceLocalStore
import com.fenrolia.air.data.store.DeviceRemoteStore
import com.fenrolia.air.data.store.LocationDataStore
import com.fenrolia.air.data.store.LocationLocalStore
import com.fenrolia.air.data.store.LocationRemoteStore
import com.fenrolia.air.data.store.MapsStore
import com.fenrolia.air.data.store.ReviewStore
import com.fenrolia.air.data.store.SensorLocalStore
import com.fenrolia.air.data.store.SensorRemoteStore
import com.fenrolia.air.data.store.SettingsLocalStore
import com.fenrolia.air.data.store.SettingsRemoteStore
import com.fenrolia.air.data.store.SettingsStore
import com.fenrolia.air.data.store.UserLocalStore
import com.fenrolia.air.data.store.UserRemoteStore
import com.fenrolia.air.data.store.WidgetStore
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.NotificationSettings as DomainNotificationSettings
import com.fenrolia.air.domain.entity.Sensor
import com.fenrolia.air.domain.entity.Settings as DomainSettings
import org.koin.dsl.module

val storeModule = module {

    // Koin keys bindings by class, and generic arguments are erased at runtime, so these two
    // Mapper bindings would clash without their named qualifiers; callers must request them with
    // the same qualifier.
    factory<Mapper<DomainSettings, RoomSettings>>(Qualifier.MAPPER_SETTINGS_QUALIFIER) { RoomSettingsMapperFactory(this, it) }
    factory<Mapper<DomainNotificationSettings, RoomNotificationSettings>>(Qualifier.MAPPER_NOTIFICATION_SETTINGS_QUALIFIER) { RoomNotificationSettingsMapperDefinition(this, it) }

    single<UserRemoteStore> { RetrofitUserStoreDefinition(this, it) }
    // The two SettingsRemoteStore bindings differ only in type argument, so they need the
    // qualifiers from SettingsStore for the same reason.
    single<SettingsRemoteStore<DomainSettings>>(SettingsStore.SETTINGS_REMOTE_QUALIFIER) { RetrofitSettingsStoreDefinition(this, it) }
    single<SettingsRemoteStore<DomainNotificationSettings>>(SettingsStore.NOTIFICATION_SETTINGS_REMOTE_QUALIFIER) { RetrofitNotificationSettingsStoreDefinition(this, it) }
    factory<DeviceLocalStore> { DeviceLocalStoreDefinition(this, it) }
    // RestClient, AppInfo and Context are resolved at creation time, so each must be bound in a
    // loaded module or this lookup throws.
    factory<DeviceRemoteStore> { RetrofitDeviceStore(get<RestClient>(), get<AppInfo>(), get<Context>()) }
    single<SensorRemoteStore> {
        // The mapper is built here rather than taken from the graph, so the one shared store keeps
        // its own mapper for its whole lifetime.
        val mapper: Mapper<Sensor, com.fenrolia.air.data.api.retrofit.json.Sensor> = RetrofitSensorMapper()
        RetrofitSensorStore(get<RestClient>(), mapper)
    }
    // As a factory, each injection resolves the client again and builds a fresh mapper and store.
    factory<LocationRemoteStore> {
        val client = get<RestClient>()
        val mapper: Mapper<Location, com.fenrolia.air.data.api.retrofit.json.Location> = RetrofitLocationMapper()
        RetrofitLocationStore(client, get<AppInfo>(), mapper)
    }
    single<LocationDataStore> { RetrofitLocationDataStoreFactory(this, it) }
    factory<WidgetStore> { WidgetLocalStoreFactory(this, it) }

    // Declared as single, so every lookup in this Koin application gets the same database object.
    single<AppDatabase> { AppDatabaseFactory(this, it) }
    single<UserLocalStore> { RoomUserStoreDefinition(this, it) }
    // The local settings bindings are qualified for the same erased-generic reason as the remote
    // ones.
    single<SettingsLocalStore<DomainSettings>>(SettingsStore.SETTINGS_LOCAL_QUALIFIER) { RoomSettingsStoreDefinition(this, it) }
    single<SettingsLocalStore<DomainNotificationSettings>>(SettingsStore.NOTIFICATION_SETTINGS_LOCAL_QUALIFIER) { RoomNotificationSettingsStoreDefinition(this, it) }
    single<SensorLocalStore> { RoomSensorStoreDefinition(this, it) }
    single<LocationLocalStore> { RoomLocationStoreDefinition(this, it) }
    factory<MapsStore> { RetrofitMapStoreDefinition(this, it) }
    factory<ReviewStore> { RetrofitReviewStoreDefinition(this, it) }
}
