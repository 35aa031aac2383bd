/*
 * Builds a new AddLocation on each invoke, taking nothing from the Koin scope, so it can serve as
 * a Koin definition function.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.location.AddLocation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddLocationFactory : (Scope, DefinitionParameters) -> AddLocation {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddLocation {
        return AddLocation()
    }
}
