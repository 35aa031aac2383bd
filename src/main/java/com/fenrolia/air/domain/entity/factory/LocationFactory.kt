/*
 * Builds Location, Address and Point values filled with random data for test fixtures.
 * createLocation takes its position from createPoint and its address from createAddress, passing
 * the optional locale through, and generateLocations repeats createLocation. No state is kept
 * between calls.
 */
package com.fenrolia.air.domain.entity.factory

import com.fenrolia.air.domain.entity.Address
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.utils.TestUtils
import java.util.Date
import java.util.Locale
import kotlin.random.Random

object LocationFactory {

    fun createLocation(
        updatedAt: Date = Date(),
        locale: Locale? = null
    ): Location =
        Location(
            id = Random.nextLong(),
            position = createPoint(),
            address = createAddress(locale),
            geolocated = Random.nextBoolean(),
            timezone = TestUtils.randomString(),
            priority = Random.nextDouble(),
            updatedAt = updatedAt
        )

    /**
     * When locale is null, a random one comes from TestUtils, and only the language code of the
     * chosen locale is stored.
     */
    fun createAddress(locale: Locale? = null): Address =
        Address(
            locale = (locale ?: TestUtils.randomLocale()).language,
            countryName = TestUtils.randomString(),
            streetName = TestUtils.randomString(),
            cityName = TestUtils.randomString()
        )

    fun createPoint(): Point =
        Point(
            latitude = Random.nextDouble(),
            longitude = Random.nextDouble()
        )

    /**
     * The default size is 1 to 4, because the upper bound of nextInt is exclusive.
     */
    fun generateLocations(size: Int = Random.nextInt(1, 5), locale: Locale? = null): List<Location> =
        mutableListOf<Location>().apply { repeat(size) { add(createLocation(locale = locale)) } }
}
