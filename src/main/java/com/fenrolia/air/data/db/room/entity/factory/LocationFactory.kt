/*
 * Builds Location and Address objects filled with random values, so callers get distinct instances
 * without setting every field. createLocation calls createAddress for its nested address, and
 * generateLocations repeats createLocation, so each level draws fresh values.
 */
package com.fenrolia.air.data.db.room.entity.factory

import com.fenrolia.air.data.db.room.entity.Address
import com.fenrolia.air.data.db.room.entity.Location
import com.fenrolia.air.data.db.room.entity.Point
import com.fenrolia.air.domain.utils.TestUtils
import java.util.Date
import kotlin.random.Random

internal object LocationFactory {

    fun createLocation(
        id: Long = Random.nextLong(),
        updatedAt: Date = Date()
    ): Location {
        val address = createAddress()
        // Random.nextDouble() falls in [0, 1), so priority and both coordinates stay in that range
        // rather than spanning real latitudes and longitudes.
        val priority = Random.nextDouble()
        val geolocated = Random.nextBoolean()
        val timezone = TestUtils.randomString()
        val lat = Random.nextDouble()
        val long = Random.nextDouble()
        val position = Point(lat, long)

        return Location(
            id = id,
            timezone = timezone,
            priority = priority,
            geolocated = geolocated,
            position = position,
            address = address,
            updatedAt = updatedAt
        )
    }

    fun createAddress(): Address {
        val cityName = TestUtils.randomString()
        val streetName = TestUtils.randomString()
        val countryIsoCode = TestUtils.randomString()
        val countryName = TestUtils.randomString()
        // Only the language part of the random locale is kept, as a string.
        val locale = TestUtils.randomLocale().language

        return Address(
            cityName = cityName,
            streetName = streetName,
            countryName = countryName,
            countryIsoCode = countryIsoCode,
            locale = locale
        )
    }

    /**
     * nextInt(1, 5) excludes 5, so the default size is 1 to 4; each element gets its own random id
     * and the current date.
     */
    fun generateLocations(size: Int = Random.nextInt(1, 5)) =
        (0 until size).map { createLocation() }
}
