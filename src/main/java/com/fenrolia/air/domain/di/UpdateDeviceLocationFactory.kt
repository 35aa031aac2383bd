/*
 * Supplies Koin with a new UpdateDeviceLocation on each invoke; nothing is resolved from the
 * scope, so it relies on no other definitions.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.location.UpdateDeviceLocation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateDeviceLocationFactory : (Scope, DefinitionParameters) -> UpdateDeviceLocation {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateDeviceLocation {
        return UpdateDeviceLocation()
    }
}
