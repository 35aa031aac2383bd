/*
 * Keeps settings in a local and a remote store. getSettings returns the local copy unless a
 * refresh is forced or there is none. It then keeps whichever copy ranks higher and copies it to
 * the other store, falling back to the subclass's defaults. updateSettings always stamps a new
 * date and writes locally first.
 */
package com.fenrolia.air.data.repository

import com.fenrolia.air.data.store.SettingsLocalStore
import com.fenrolia.air.data.store.SettingsRemoteStore
import com.fenrolia.air.domain.entity.BaseSettings
import com.fenrolia.air.domain.functional.Stream
import com.fenrolia.air.domain.repository.SettingsRepository

import java.util.Date

abstract class AbstractSettingsRepositoryImpl<Settings: BaseSettings> constructor(
    private val remoteStore: SettingsRemoteStore<Settings>,
    private val localStore: SettingsLocalStore<Settings>
) : SettingsRepository<Settings> {

    abstract val defaultSettingsFactory: () -> Settings

    /**
     * Calls the factory on every access, so each use gets a fresh instance.
     */
    private val defaultSettings: Settings
    get() = defaultSettingsFactory()

    override fun getSettings(forceRefresh: Boolean): Settings {
        var localSettings = localStore.fetchSettings()

        if (!forceRefresh && localSettings != null) {
            return localSettings
        }

        val remoteSettings = remoteStore.fetchSettings()

        // Remote wins ties. When neither copy wins, defaults are written to both stores through
        // updateSettings.
        localSettings = if (remoteSettings != null && remoteSettings >= localSettings) {
            localStore.updateSettings(remoteSettings)
            remoteSettings
        } else if (localSettings != null && localSettings > remoteSettings) {
            remoteStore.updateSettings(localSettings)
            localSettings
        } else {
            val settings = defaultSettings
            updateSettings(settings)
            settings
        }
        return localSettings
    }

    override fun getLiveSettings(): Stream<Settings> = localStore.fetchLiveSettings()

    override fun updateSettings(settings: Settings): Settings {
        settings.updatedAt = Date()

        localStore.updateSettings(settings)
        // Remote failures are only printed, so the local write stands and the returned value
        // reflects it.
        try {
            remoteStore.updateSettings(settings)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        return localStore.fetchSettings() ?: throw NullPointerException()
    }

}
