/*
 * Koin definition lambda that builds a PrivacyPolicyViewModel from two interactors resolved from
 * the scope.
 */
package com.fenrolia.air.di

import com.fenrolia.air.onboarding.privacy.PrivacyPolicyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrivacyPolicyViewModelDefinition {
    /**
     * Both interactors are resolved by their expected types; definition parameters are unused.
     */
    val invoke: Scope.(DefinitionParameters) -> PrivacyPolicyViewModel = {
        PrivacyPolicyViewModel(
            getPrivacyPolicyVersion = get(),
            updatePrivacyPolicy = get()
        )
    }
}
