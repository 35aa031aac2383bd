package com.fenrolia.air.main.settings.selector

import androidx.lifecycle.MutableLiveData
import com.fenrolia.air.BaseViewModel
import com.fenrolia.air.domain.entity.BaseSettings
import com.fenrolia.air.domain.interactor.settings.GetSettings
import com.fenrolia.air.domain.interactor.settings.UpdateSettings

/**
 * Reads the settings a selector shows and saves the choice made in it.
 */
open class SettingsSelectorViewModel<T : BaseSettings>(
    private val getSettings: GetSettings<T>,
    private val updateSettings: UpdateSettings<T>
) : BaseViewModel() {

    /**
     * Empty until the first fetch succeeds.
     */
    val settings = MutableLiveData<T>()

    fun fetchSettings() {
        executeInViewModelScope(getSettings) {
            getOrNull()?.let { settings.value = it }
        }
    }

    /**
     * Applies [update] to the shown settings and saves them; the saved settings are shown once
     * stored. Does nothing before the settings are fetched.
     */
    fun updateSettings(update: T.() -> Unit) {
        val current = settings.value ?: return
        executeInViewModelScope(updateSettings, current.apply(update)) {
            getOrNull()?.let { settings.value = it }
        }
    }
}
