/*
 * Turns the settings repository's live settings into a Flow for stream subscribers, for any
 * BaseSettings type. The companion qualifiers let Koin hold separate bindings of this one class,
 * because erased generic arguments cannot tell the bindings apart.
 */
package com.fenrolia.air.domain.interactor.settings

import com.fenrolia.air.domain.entity.BaseSettings
import com.fenrolia.air.domain.interactor.StreamInteractor
import com.fenrolia.air.domain.repository.SettingsRepository
import kotlinx.coroutines.flow.Flow
import org.koin.core.qualifier.named

class GetLiveSettings<Settings : BaseSettings>(
    private val settingsRepository: SettingsRepository<Settings>
) : StreamInteractor<Settings, Unit>() {

    override fun buildStream(params: Unit): Flow<Settings> =
        settingsRepository.getLiveSettings().asFlow()

    companion object {
        val GET_LIVE_SETTINGS_INTERACTOR_QUALIFIER = named("GetLiveSettings")
        val GET_LIVE_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER =
            named("GetLiveNotificationSettings")
    }

}
