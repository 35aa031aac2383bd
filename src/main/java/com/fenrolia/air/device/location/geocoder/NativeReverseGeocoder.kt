/*
 * Resolves coordinates to a domain Address through the platform Geocoder, asking for up to 20
 * results. It drops any result without a locality, country name or country code, then keeps the
 * one nearest the requested point. Distances come from wrapping the request and each result in
 * Location objects built by getLocation. The street text is taken from the most specific fields
 * available, and the recorded locale is the result's own.
 */
package com.fenrolia.air.device.location.geocoder

import android.content.Context
import android.location.Geocoder
import android.location.Location
import com.fenrolia.air.domain.entity.Address
import com.fenrolia.air.domain.utils.ReverseGeocoder
import java.util.Locale

class NativeReverseGeocoder(context: Context, locale: Locale) : ReverseGeocoder {

    private val androidGeocoder = Geocoder(context, locale)

    override fun getAddress(latitude: Double, longitude: Double, fullAddress: Boolean): Address? {

        // Built once, so every candidate is measured against the same reference point.
        val location = getLocation(latitude, longitude)

        val results: List<android.location.Address> =
                androidGeocoder.getFromLocation(latitude, longitude, 20).filter {
                    it.locality != null && it.countryName != null && it.countryCode != null
                }

        // Keep the result closest to the requested coordinates
        val resultAddress: android.location.Address? = if (results.isNotEmpty()) {
            var closest = results[0]
            if (results.size > 1) {
                var distance = location.distanceTo(getLocation(closest.latitude, closest.longitude))
                results.subList(1, results.size).forEach {
                    val newDistance = location.distanceTo(getLocation(it.latitude, it.longitude))
                    // Strict greater-than keeps the earlier result on ties: for distances 120, 80,
                    // 80 the second result wins.
                    if (distance.compareTo(newDistance) > 0) {
                        closest = it
                        distance = newDistance
                    }
                }
            }
            closest
        } else {
            null
        }

        return if (resultAddress != null) {
            val streetName: String

            if (fullAddress &&
                    !resultAddress.subThoroughfare.isNullOrBlank() &&
                    !resultAddress.thoroughfare.isNullOrBlank()) {
                streetName = "${resultAddress.subThoroughfare} ${resultAddress.thoroughfare}"
            } else if (!resultAddress.thoroughfare.isNullOrBlank()) {
                streetName = resultAddress.thoroughfare
            } else {
                streetName = (0..resultAddress.maxAddressLineIndex).joinToString(", ") {
                    resultAddress.getAddressLine(it)
                }
            }

            Address(
                    cityName = resultAddress.locality,
                    streetName = streetName,
                    countryName = resultAddress.countryName,
                    countryIsoCode = resultAddress.countryCode,
                    locale = resultAddress.locale.language
            )
        } else {
            null
        }

    }

    private fun getLocation(latitude: Double, longitude: Double) = Location("").apply {
        setLatitude(latitude)
        setLongitude(longitude)
    }

}
