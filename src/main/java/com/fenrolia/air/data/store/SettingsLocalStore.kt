package com.fenrolia.air.data.store

import com.fenrolia.air.domain.entity.BaseSettings
import com.fenrolia.air.domain.functional.Stream

interface SettingsLocalStore<Settings : BaseSettings> :
    SettingsStore<Settings> {

    /**
     * The stream can emit null, matching the nullable fetchSettings result.
     */
    fun fetchLiveSettings(): Stream<Settings?>
}
