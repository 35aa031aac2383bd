/*
 * Notification choices: a location, three report toggles and three device alerts, all on by
 * default; updatedAt starts at the epoch and is passed to BaseSettings.
 */
package com.fenrolia.air.domain.entity

import java.util.Date

data class NotificationSettings(
    var location: Location? = null,
    var reportSmart: Boolean = true,
    var reportMorning: Boolean = true,
    var reportEvening: Boolean = true,

    val deviceLowBatteryAlert: Boolean = true,
    val deviceSummaryAlert: Boolean = true,
    val devicePollutionAlert: Boolean = true,

    override var updatedAt: Date = Date(0)
) : BaseSettings(updatedAt)
