/*
 * Builds a RoomNotificationSettingsStore for Koin from the AppDatabase's notification settings DAO
 * and a mapper looked up by qualifier, and ignores the definition parameters.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.db.room.AppDatabase
import com.fenrolia.air.data.db.room.dao.BaseSettingsDao
import com.fenrolia.air.data.db.room.entity.NotificationSettings
import com.fenrolia.air.data.db.room.store.settings.RoomNotificationSettingsStore
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.NotificationSettings as DomainNotificationSettings
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RoomNotificationSettingsStoreDefinition : Function2<Scope, DefinitionParameters, RoomNotificationSettingsStore> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RoomNotificationSettingsStore {
        // NotificationSettings here is the Room entity, while the domain type is imported as
        // DomainNotificationSettings.
        val settingsDao: BaseSettingsDao<NotificationSettings> = scope.get<AppDatabase>().notificationSettingsDao()
        // Resolved by Qualifier.MAPPER_NOTIFICATION_SETTINGS_QUALIFIER, which tells this mapper
        // apart from other Mapper registrations.
        val mapper: Mapper<DomainNotificationSettings, NotificationSettings> = scope.get(
            qualifier = Qualifier.MAPPER_NOTIFICATION_SETTINGS_QUALIFIER
        )

        return RoomNotificationSettingsStore(
            settingsDao,
            mapper
        )
    }
}
