/*
 * Koin definition function that returns a new QueryLocation on each call, built without any
 * dependencies from the scope.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.location.QueryLocation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QueryLocationFactory : (Scope, DefinitionParameters) -> QueryLocation {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QueryLocation {
        return QueryLocation()
    }
}
