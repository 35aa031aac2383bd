/*
 * Sends the given settings to the repository and completes with the value the repository returns,
 * not with the input. The two Koin qualifiers tell the per-type bindings apart.
 */
package com.fenrolia.air.domain.interactor.settings

import com.fenrolia.air.domain.entity.BaseSettings
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.SettingsRepository
import org.koin.core.qualifier.named

class UpdateSettings<Settings : BaseSettings>(
    private val settingsRepository: SettingsRepository<Settings>
) : CompletableInteractor<Settings, Settings>() {

    override suspend fun executeOnBackground(params: Settings): Settings =
        settingsRepository.updateSettings(params)

    companion object {
        val UPDATE_SETTINGS_INTERACTOR_QUALIFIER = named("UpdateSettings")
        val UPDATE_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER = named("UpdateNotificationSettings")
    }

}
