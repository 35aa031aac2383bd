/*
 * Constructs SignIn for Koin with no constructor arguments; each invoke produces its own instance.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.auth.SignIn
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignInFactory : (Scope, DefinitionParameters) -> SignIn {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignIn {
        return SignIn()
    }
}
