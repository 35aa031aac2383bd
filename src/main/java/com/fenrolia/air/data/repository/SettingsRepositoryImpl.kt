/*
 * Plugs general settings into the shared settings repository base and passes both stores straight
 * through.
 */
package com.fenrolia.air.data.repository

import com.fenrolia.air.data.store.SettingsLocalStore
import com.fenrolia.air.data.store.SettingsRemoteStore
import com.fenrolia.air.domain.entity.Settings

class SettingsRepositoryImpl(
    remoteStore: SettingsRemoteStore<Settings>,
    localStore: SettingsLocalStore<Settings>
) : AbstractSettingsRepositoryImpl<Settings>(remoteStore, localStore) {

    /**
     * Each call of the returned lambda builds a fresh Settings with no arguments.
     */
    override val defaultSettingsFactory: () -> Settings
        get() = {
            Settings()
        }
}
