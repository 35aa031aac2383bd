/*
 * Carries coordinates for adding a location, with optional priority and key.
 */
package com.fenrolia.air.data.api.retrofit.json

class LocationAddRequest(
    latitude: Double,
    longitude: Double,
    val priority: Double? = null,
    val key: String? = null
) :
    Point(latitude, longitude)
