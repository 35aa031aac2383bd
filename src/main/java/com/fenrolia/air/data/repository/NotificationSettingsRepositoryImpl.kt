/*
 * Plugs notification settings into the shared settings repository base and passes both stores
 * straight through.
 */
package com.fenrolia.air.data.repository

import com.fenrolia.air.data.store.SettingsLocalStore
import com.fenrolia.air.data.store.SettingsRemoteStore
import com.fenrolia.air.domain.entity.NotificationSettings

class NotificationSettingsRepositoryImpl(
    remoteStore: SettingsRemoteStore<NotificationSettings>,
    localStore: SettingsLocalStore<NotificationSettings>
) : AbstractSettingsRepositoryImpl<NotificationSettings>(remoteStore, localStore) {

    /**
     * Each access returns a new lambda, and each call of it builds a fresh instance with null as
     * its one argument.
     */
    override val defaultSettingsFactory: () -> NotificationSettings
        get() = {
            NotificationSettings(null)
        }
}
