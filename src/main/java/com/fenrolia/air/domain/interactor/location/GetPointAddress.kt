/*
 * Reverse geocodes a point into an Address by passing its latitude, its longitude and a fixed true
 * flag to the injected geocoder; the result may be null.
 */
package com.fenrolia.air.domain.interactor.location

import com.fenrolia.air.domain.entity.Address
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.utils.ReverseGeocoder

class GetPointAddress(
    private val reverseGeocoder: ReverseGeocoder
) : CompletableInteractor<Address?, Point>() {

    override suspend fun executeOnBackground(params: Point): Address? =
        reverseGeocoder.getAddress(params.latitude, params.longitude, true)
}
