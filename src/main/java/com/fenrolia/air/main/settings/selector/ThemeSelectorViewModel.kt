/*
 * Mirrors the theme manager's night mode as three flags, exactly one true, for the theme screen to
 * bind. The flags start from the stored mode; each apply method hands a mode to the manager, then
 * moves the flags to it.
 */
package com.fenrolia.air.main.settings.selector

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrolia.air.domain.entity.NightMode
import com.fenrolia.air.domain.manager.ThemeManager

/**
 * Light, night or automatic (system) theme: the choice is stored and applied at once by the
 * theme manager.
 */
class ThemeSelectorViewModel(private val themeManager: ThemeManager) : ViewModel() {

    val lightModeEnabled = MutableLiveData<Boolean>()
    val nightModeEnabled = MutableLiveData<Boolean>()
    val automaticModeEnabled = MutableLiveData<Boolean>()

    /**
     * Read once, when the view model is built.
     */
    val showAutomaticThemeOption: Boolean = themeManager.isAutomaticVersionAvailable()

    init {
        show(themeManager.getNightMode())
    }

    fun applyLightTheme() = apply(NightMode.DISABLED)

    fun applyNightTheme() = apply(NightMode.ENABLED)

    fun applyAutomaticTheme() = apply(NightMode.AUTOMATIC)

    private fun apply(nightMode: NightMode) {
        themeManager.setThemeStatus(nightMode)
        show(nightMode)
    }

    /**
     * Each mode sets one flag: AUTOMATIC gives light false, night false, automatic true.
     */
    private fun show(nightMode: NightMode) {
        lightModeEnabled.value = nightMode == NightMode.DISABLED
        nightModeEnabled.value = nightMode == NightMode.ENABLED
        automaticModeEnabled.value = nightMode == NightMode.AUTOMATIC
    }
}
