/*
 * Reads settings of one BaseSettings type from the repository in a single suspending call. The
 * paired Koin qualifiers separate the instances bound for each settings type.
 */
package com.fenrolia.air.domain.interactor.settings

import com.fenrolia.air.domain.entity.BaseSettings
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.SettingsRepository
import org.koin.core.qualifier.named

class GetSettings<Settings : BaseSettings>(
    private val settingsRepository: SettingsRepository<Settings>
) : CompletableInteractor<Settings, Unit>() {

    /**
     * Passes fresh = false, while GlobalSync passes true during a full sync.
     */
    override suspend fun executeOnBackground(params: Unit): Settings =
        settingsRepository.getSettings(false)

    companion object {
        val GET_SETTINGS_INTERACTOR_QUALIFIER = named("GetSettings")
        val GET_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER = named("GetNotificationSettings")
    }

}
