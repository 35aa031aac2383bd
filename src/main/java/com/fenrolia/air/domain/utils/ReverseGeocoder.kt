/*
 * Contract turning a latitude and longitude into an Address or null, with fullAddress false by
 * default, plus a qualifier for a device geocoder.
 */
package com.fenrolia.air.domain.utils

import com.fenrolia.air.domain.entity.Address
import org.koin.core.qualifier.named

interface ReverseGeocoder {

    fun getAddress(latitude: Double, longitude: Double, fullAddress: Boolean = false): Address?

    companion object {
        val DEVICE_GEOCODER_QUALIFIER = named("DeviceGeocoder")
    }
}
