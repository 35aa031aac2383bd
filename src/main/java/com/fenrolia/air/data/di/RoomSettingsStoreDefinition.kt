/*
 * Builds a RoomSettingsStore for Koin from the AppDatabase's settings DAO and a mapper resolved by
 * qualifier, and ignores the definition parameters.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.db.room.AppDatabase
import com.fenrolia.air.data.db.room.dao.BaseSettingsDao
import com.fenrolia.air.data.db.room.entity.Settings
import com.fenrolia.air.data.db.room.store.settings.RoomSettingsStore
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.Settings as DomainSettings
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RoomSettingsStoreDefinition : Function2<Scope, DefinitionParameters, RoomSettingsStore> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RoomSettingsStore {
        // Settings here is the Room entity, while the domain Settings is imported as
        // DomainSettings.
        val settingsDao: BaseSettingsDao<Settings> = scope.get<AppDatabase>().settingsDao()
        // MAPPER_SETTINGS_QUALIFIER picks out the Mapper between the domain and Room Settings from
        // among the other Mapper registrations.
        val mapper: Mapper<DomainSettings, Settings> = scope.get(
            qualifier = Qualifier.MAPPER_SETTINGS_QUALIFIER
        )

        return RoomSettingsStore(
            settingsDao,
            mapper
        )
    }
}
