package com.fenrolia.air.data.store

import com.fenrolia.air.domain.entity.BaseSettings
import com.fenrolia.air.domain.functional.Stream

interface SettingsLocalStore<Settings : BaseSettings> :
    SettingsStore<Settings> {

    /**
     * Emits the stored settings again on every change, unlike the one-shot fetchSettings.
     */
    fun fetchLiveSettings(): Stream<Settings>
}
