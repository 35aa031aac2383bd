/*
 * Koin definition function that constructs a fresh EnableGPS, with no dependencies, each time it
 * is invoked.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.location.EnableGPS
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnableGPSFactory : (Scope, DefinitionParameters) -> EnableGPS {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnableGPS {
        return EnableGPS()
    }
}
