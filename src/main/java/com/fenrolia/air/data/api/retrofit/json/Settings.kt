/*
 * Holds settings values with an update timestamp; only main_activity and email_marketing are
 * nullable, and every other field is required.
 */
package com.fenrolia.air.data.api.retrofit.json

import java.util.Date

data class Settings(
        val main_activity: String?,
        val sensibility: Int,
        val temperature_unit: String,
        val speed_unit: String,
        val aqi_type: String,
        val pollutant_unit: String,
        val email_marketing: Boolean?,
        val updated_at: Date
)
