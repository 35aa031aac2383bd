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
import com.fenrolia.air.data.db.room.mapper.RoomNotificationSettingsMapper
import com.fenrolia.air.data.db.room.mapper.RoomSettingsMapper
import com.fenrolia.air.data.db.room.store.settings.RoomNotificationSettingsStore
import com.fenrolia.air.data.db.room.store.settings.RoomSettingsStore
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
import com.fenrolia.air.data.store.SettingsRemoteStore
import com.fenrolia.air.data.store.SettingsStore
import com.fenrolia.air.data.store.UserLocalStore
import com.fenrolia.air.data.store.UserRemoteStore
import com.fenrolia.air.data.store.WidgetStore
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.Sensor
import org.koin.dsl.module

val storeModule = module {

    // Mappers are factories under named qualifiers, so every injection gets a new mapper and must
    // request it by that qualifier.
    factory<RoomSettingsMapper>(Qualifier.MAPPER_SETTINGS_QUALIFIER) { settingsMapperDefinition() }
    factory<RoomNotificationSettingsMapper>(Qualifier.MAPPER_NOTIFICATION_SETTINGS_QUALIFIER) { notificationMapperDefinition() }

    single<UserRemoteStore> { userRemoteStoreDefinition() }
    single<SettingsRemoteStore>(SettingsStore.SETTINGS_REMOTE_QUALIFIER) { settingsRemoteStoreDefinition() }
    // Both remote settings stores bind the same type, so only the qualifier tells them apart; an
    // unqualified get<SettingsRemoteStore>() matches neither.
    single<SettingsRemoteStore>(SettingsStore.NOTIFICATION_SETTINGS_REMOTE_QUALIFIER) { notificationSettingsRemoteStoreDefinition() }
    factory<DeviceLocalStore> { deviceLocalStoreDefinition() }
    // A factory builds a new store on every injection; RestClient, AppInfo and Context must
    // resolve at that moment or Koin throws.
    factory<DeviceRemoteStore> { RetrofitDeviceStore(get<RestClient>(), get<AppInfo>(), get<Context>()) }
    single<SensorRemoteStore> {
        // Built once inside the singleton, so this mapper lives as long as the store.
        val mapper: Mapper<Sensor, com.fenrolia.air.data.api.retrofit.json.Sensor> = RetrofitSensorMapper()
        RetrofitSensorStore(get<RestClient>(), mapper)
    }
    factory<LocationRemoteStore> {
        val client = get<RestClient>()
        // Unlike the sensor store, each injection creates its own client lookup and mapper.
        val mapper: Mapper<Location, com.fenrolia.air.data.api.retrofit.json.Location> = RetrofitLocationMapper()
        RetrofitLocationStore(client, get<AppInfo>(), mapper)
    }
    single<LocationDataStore> { locationDataStoreDefinition() }
    factory<WidgetStore> { widgetStoreDefinition() }

    // Single keeps one database instance for the whole Koin context.
    single<AppDatabase> { appDatabaseDefinition() }
    single<UserLocalStore> { userLocalStoreDefinition() }
    single<RoomSettingsStore>(SettingsStore.SETTINGS_LOCAL_QUALIFIER) { settingsLocalStoreDefinition() }
    single<RoomNotificationSettingsStore>(SettingsStore.NOTIFICATION_SETTINGS_LOCAL_QUALIFIER) { notificationSettingsLocalStoreDefinition() }
    single<SensorLocalStore> { sensorLocalStoreDefinition() }
    single<LocationLocalStore> { locationLocalStoreDefinition() }
    factory<MapsStore> { mapsStoreDefinition() }
    factory<ReviewStore> { reviewStoreDefinition() }
}
