/*
 * Builds the welcome view model, injecting the stored email credentials lookup resolved from the
 * scope by type, and ignores definition parameters.
 */
package com.fenrolia.air.di

import com.fenrolia.air.onboarding.welcome.WelcomeViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WelcomeViewModelDefinition : (Scope, DefinitionParameters) -> WelcomeViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): WelcomeViewModel = WelcomeViewModel(
        getStoredEmailCredentials = scope.get()
    )
}
