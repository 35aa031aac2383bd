/*
 * Contract to store a night mode, apply the theme, read the mode back and check whether an
 * automatic mode is available.
 */
package com.fenrolia.air.domain.manager

import com.fenrolia.air.domain.entity.NightMode

interface ThemeManager {

    fun isAutomaticVersionAvailable(): Boolean

    fun setThemeStatus(nightMode: NightMode)

    fun applyTheme()

    fun getNightMode(): NightMode
}
