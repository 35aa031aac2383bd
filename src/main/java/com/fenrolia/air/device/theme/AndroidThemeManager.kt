/*
 * Stores the chosen night mode as an enum ordinal in SharedPreferences and applies it through
 * AppCompatDelegate. setThemeStatus saves the value and then calls applyTheme, which reads it back
 * through getNightMode and maps it to an AppCompat mode. If no ordinal is stored, getNightMode
 * falls back to a separate boolean key, or else picks AUTOMATIC on API 28 and up and ENABLED
 * below.
 */
package com.fenrolia.air.device.theme

import android.content.SharedPreferences
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.fenrolia.air.domain.entity.NightMode
import com.fenrolia.air.domain.manager.ThemeManager

class AndroidThemeManager(
        private val sharedPreferences: SharedPreferences,
) : ThemeManager {

    companion object {
        private const val NIGHT_MODE_BOOLEAN_KEY = "THEME_NIGHT_MODE_ENABLED"
        private const val NIGHT_MODE_KEY = "THEME_NIGHT_MODE"
    }

    /**
     * Following the system theme is offered only from Android P (API 28) upward.
     */
    override fun isAutomaticVersionAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    override fun setThemeStatus(nightMode: NightMode) {
        sharedPreferences.edit().putInt(NIGHT_MODE_KEY, nightMode.ordinal).apply()

        applyTheme()
    }

    override fun applyTheme() {
        val mappedNightMode: Int = when (getNightMode()) {
            NightMode.ENABLED -> AppCompatDelegate.MODE_NIGHT_YES
            NightMode.DISABLED -> AppCompatDelegate.MODE_NIGHT_NO
            NightMode.AUTOMATIC -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }

        AppCompatDelegate.setDefaultNightMode(mappedNightMode)
    }

    override fun getNightMode(): NightMode {
        // The default follows the boolean setting when it is stored.
        val defaultNightMode: () -> NightMode = {
            val containsKey = sharedPreferences.contains(NIGHT_MODE_BOOLEAN_KEY)

            if (containsKey) {
                // The true default is never used, because the key's presence was checked just
                // above.
                val booleanValue = sharedPreferences.getBoolean(NIGHT_MODE_BOOLEAN_KEY, true)

                when (booleanValue) {
                    true -> NightMode.ENABLED
                    false -> NightMode.DISABLED
                }
            } else {
                when (isAutomaticVersionAvailable()) {
                    true -> NightMode.AUTOMATIC
                    false -> NightMode.ENABLED
                }
            }
        }

        // The fallback is computed even when the int key exists. For example, with the boolean
        // stored as false and no int, the result is the DISABLED ordinal.
        val resultValue = sharedPreferences.getInt(NIGHT_MODE_KEY, defaultNightMode().ordinal)

        // The stored ordinal indexes values() directly, so reordering the NightMode constants
        // changes what a saved value means.
        return NightMode.values()[resultValue]
    }
}
