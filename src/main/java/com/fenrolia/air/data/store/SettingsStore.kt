/*
 * Defines the shared one-shot read and write contract for settings of any BaseSettings subtype,
 * and the Koin qualifiers that tell apart the local and remote stores for general and notification
 * settings.
 */
package com.fenrolia.air.data.store

import com.fenrolia.air.domain.entity.BaseSettings
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

interface SettingsStore<Settings : BaseSettings> {

    fun fetchSettings(): Settings?

    fun updateSettings(settings: Settings)

    /**
     * Several stores implement this one generic interface, so Koin can only pick the right one by
     * these distinct names.
     */
    companion object {
         val SETTINGS_LOCAL_QUALIFIER: StringQualifier = named("SettingsLocalStore")
         val SETTINGS_REMOTE_QUALIFIER: StringQualifier = named("SettingsRemoteStore")

         val NOTIFICATION_SETTINGS_LOCAL_QUALIFIER: StringQualifier = named("NotificationSettingsLocalStore")
         val NOTIFICATION_SETTINGS_REMOTE_QUALIFIER: StringQualifier = named("NotificationSettingsRemoteStore")
    }
}
