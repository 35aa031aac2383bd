/*
 * Builds JSON location and point objects filled with random values, for use as test data. Each
 * call is independent. generateLocations repeats createLocation, so every location in the list
 * gets its own random id and the current time as updated_at.
 */
package com.fenrolia.air.data.api.retrofit.json.factory

import com.fenrolia.air.data.api.retrofit.json.Location
import com.fenrolia.air.data.api.retrofit.json.Point
import com.fenrolia.air.domain.utils.TestUtils
import java.util.Date
import kotlin.random.Random

object LocationFactory {

    fun createLocation(updatedAt: Date = Date()) = Location(
            id = Random.nextLong(),
            latitude = Random.nextDouble(),
            longitude = Random.nextDouble(),
            timezone = TestUtils.randomString(),
            priority = Random.nextDouble(),
            geolocated = Random.nextBoolean(),
            updated_at = updatedAt)

    fun generateLocations(size: Int) =
            List(size) { createLocation() }

    fun createPoint(): Point {
        return Point(
                Random.nextDouble(),
                Random.nextDouble())
    }
}
