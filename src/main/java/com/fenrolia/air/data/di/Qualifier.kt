/*
 * Named qualifiers that separate the two Mapper bindings, whose types differ only in type
 * arguments.
 */
package com.fenrolia.air.data.di

import org.koin.core.qualifier.named

object Qualifier {
    val MAPPER_SETTINGS_QUALIFIER = named("RoomSettingsMapper")
    val MAPPER_NOTIFICATION_SETTINGS_QUALIFIER = named("RoomNotificationSettingsMapper")
}
