/*
 * Builds a RetrofitNotificationSettingsStore for Koin from a first argument resolved from the
 * scope and a fresh RetrofitNotificationSettingsMapper, and ignores the definition parameters.
 */
package com.fenrolia.air.data.di

import com.fenrolia.air.data.api.retrofit.json.NotificationsSettings
import com.fenrolia.air.data.api.retrofit.mapper.RetrofitNotificationSettingsMapper
import com.fenrolia.air.data.api.retrofit.store.RetrofitNotificationSettingsStore
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.NotificationSettings
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RetrofitNotificationSettingsStoreDefinition :
    Function2<Scope, DefinitionParameters, RetrofitNotificationSettingsStore> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RetrofitNotificationSettingsStore {
        // Typed as a Mapper between the domain NotificationSettings and the JSON
        // NotificationsSettings, so the store receives it through that interface.
        val mapper: Mapper<NotificationSettings, NotificationsSettings> =
            RetrofitNotificationSettingsMapper()

        // The type of the first argument is inferred from the store's constructor.
        return RetrofitNotificationSettingsStore(
            scope.get(),
            mapper
        )
    }
}
