/*
 * Koin definition function returning a new GetFrequentLocationRequests on every call; it needs
 * nothing from the scope, so it does not depend on other definitions.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.location.GetFrequentLocationRequests
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetFrequentLocationRequestsFactory : (Scope, DefinitionParameters) -> GetFrequentLocationRequests {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetFrequentLocationRequests {
        return GetFrequentLocationRequests()
    }
}
