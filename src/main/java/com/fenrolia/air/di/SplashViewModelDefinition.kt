/*
 * Koin definition lambda that builds a SplashViewModel from a sign-in check and a sync dependency.
 */
package com.fenrolia.air.di

import com.fenrolia.air.splash.SplashViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SplashViewModelDefinition {
    /**
     * Both dependencies resolve by type from the current scope.
     */
    val invoke: Scope.(DefinitionParameters) -> SplashViewModel = {
        SplashViewModel(
            isSignedIn = get(),
            globalSync = get()
        )
    }
}
