/*
 * Holds mutable weather readings; every field defaults to null, so Weather() builds an empty
 * instance.
 */
package com.fenrolia.air.data.api.retrofit.json

data class Weather(
        var icon: String? = null,
        var temperature: Double? = null,
        var humidity: Double? = null,
        var wind_speed: Double? = null,
        var wind_direction: Double? = null,
        var uv: Double? = null
)
