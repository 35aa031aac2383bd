/*
 * Turns coordinates into a domain Address by querying a Geocoder built from the context, locale
 * and API key. It keeps the first result that has a locality, a country and a country code.
 */
package com.fenrolia.air.device.location.geocoder

import android.content.Context
import com.doctoror.geocoder.Geocoder
import com.fenrolia.air.domain.entity.Address
import com.fenrolia.air.domain.utils.ReverseGeocoder
import java.util.Locale

class GoogleReverseGeocoder(
        context: Context,
        private val locale: Locale,
        apiKey: String
) : ReverseGeocoder {

    private val geocoder = Geocoder(context, locale, apiKey)

    override fun getAddress(latitude: Double, longitude: Double, fullAddress: Boolean): Address? {
        val results = geocoder.getFromLocation(latitude, longitude, 20, true)

        val resultAddress = results.find {
            it.locality != null && it.country != null && it.countryCode != null
        }

        return if (resultAddress != null) {
            // With fullAddress, the street is the street number and the route joined by a space;
            // without it, the street is the route alone.
            val streetName = if (fullAddress) "${resultAddress.streetNumber} ${resultAddress.route}"
            else resultAddress.route

            // The !! assertions hold because the find predicate already required these three
            // fields to be non-null. The language comes from the constructor locale, not from the
            // result.
            Address(resultAddress.locality!!, streetName, resultAddress.country!!,
                    resultAddress.countryCode!!, locale.language)
        } else {
            null
        }
    }

}
