/*
 * Reads and writes the user's notification settings through the authenticated user service, using
 * the mapper to convert in both directions.
 */
package com.fenrolia.air.data.api.retrofit.store

import com.fenrolia.air.data.api.retrofit.RestClient
import com.fenrolia.air.data.api.retrofit.UserService
import com.fenrolia.air.data.api.retrofit.accept
import com.fenrolia.air.data.api.retrofit.tryExecute
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.data.store.SettingsRemoteStore
import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.library.core.network.HttpCode

class RetrofitNotificationSettingsStore(
    restClient: RestClient,
    private val mapper: Mapper<NotificationSettings, com.fenrolia.air.data.api.retrofit.json.NotificationsSettings>
) : SettingsRemoteStore<NotificationSettings> {

    private val userService: UserService = restClient.createAuthService(UserService::class.java)

    override fun fetchSettings(): NotificationSettings? {
        return userService.getNotificationsSettings()
                .tryExecute()
                .accept(HttpCode.OK, HttpCode.NOT_FOUND)
                .body()
                ?.let { mapper.toEntity(it) }
    }

    override fun updateSettings(settings: NotificationSettings) {
        // The entity is converted with fromEntity before it is sent, and OK and CREATED are both
        // expected replies.
        userService.updateNotificationsSettings(mapper.fromEntity(settings))
                .tryExecute()
                .accept(HttpCode.OK, HttpCode.CREATED)
    }
}
