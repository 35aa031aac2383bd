/*
 * Holds the named qualifiers that keep the two generic selector view model registrations apart in
 * Koin.
 */
package com.fenrolia.air.di

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

object Qualifier {
    val SETTINGS_SELECTOR_QUALIFIER: StringQualifier = named("settingsSelector")
    val NOTIFICATIONS_SETTINGS_SELECTOR_QUALIFIER: StringQualifier = named("notificationsSettingsSelector")
}
