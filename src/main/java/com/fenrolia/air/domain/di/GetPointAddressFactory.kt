/*
 * Creates GetPointAddress around the ReverseGeocoder registered under DEVICE_GEOCODER_QUALIFIER,
 * chosen from the ReverseGeocoder definitions in the Koin scope.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.location.GetPointAddress
import com.fenrolia.air.domain.utils.ReverseGeocoder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetPointAddressFactory : (Scope, DefinitionParameters) -> GetPointAddress {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetPointAddress {
        // Both the type argument and the qualifier must match a registered definition for this
        // lookup to succeed.
        return GetPointAddress(
            scope.get<ReverseGeocoder>(ReverseGeocoder.DEVICE_GEOCODER_QUALIFIER)
        )
    }
}
