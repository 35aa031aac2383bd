/*
 * Koin definition lambda that builds an UpdateViewModel from three update-related interactors
 * resolved from the scope.
 */
package com.fenrolia.air.di

import com.fenrolia.air.onboarding.update.UpdateViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdateViewModelDefinition {
    /**
     * Each interactor resolves by type; the definition parameters are never read.
     */
    val invoke: Scope.(DefinitionParameters) -> UpdateViewModel = {
        UpdateViewModel(
            checkUpdateAvailability = get(),
            checkBlacklistedAppStatus = get(),
            launchUpdate = get()
        )
    }
}
