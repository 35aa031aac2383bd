/*
 * Holds notification switches, one non-null Boolean per report or alert kind, plus when they were
 * last updated.
 */
package com.fenrolia.air.data.api.retrofit.json

import java.util.Date

/**
 * Only location_id may be null; every flag and the timestamp are required.
 */
data class NotificationsSettings(val location_id: Long?,
								 val air_pollution: Boolean,
								 val evening_report: Boolean,
								 val low_battery: Boolean,
								 val morning_report: Boolean,
								 val smart_report: Boolean,
								 val summary: Boolean,
								 val updated_at: Date)
