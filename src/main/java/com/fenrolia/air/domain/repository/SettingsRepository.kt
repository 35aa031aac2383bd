/*
 * Generic contract for one kind of BaseSettings: read it with an optional fresh flag, observe it
 * as a Stream, or update it and get a Settings back. The companion holds two Koin qualifiers that
 * tell registrations of this interface apart.
 */
package com.fenrolia.air.domain.repository

import com.fenrolia.air.domain.entity.BaseSettings
import com.fenrolia.air.domain.functional.Stream
import org.koin.core.qualifier.named

interface SettingsRepository<Settings : BaseSettings> {

    fun getSettings(fresh: Boolean = false): Settings

    fun getLiveSettings(): Stream<Settings>

    fun updateSettings(settings: Settings): Settings

    companion object {
        val SETTINGS_REPOSITORY_QUALIFIER = named("SettingsRepository")
        val NOTIFICATION_SETTINGS_REPOSITORY_QUALIFIER = named("NotificationSettingsRepository")
    }
}
