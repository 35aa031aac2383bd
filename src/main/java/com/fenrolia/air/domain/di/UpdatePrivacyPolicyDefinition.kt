/*
 * Creates an UpdatePrivacyPolicy interactor from a Koin scope, passing it the UserRepository bound
 * there.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.auth.privacy.UpdatePrivacyPolicy
import com.fenrolia.air.domain.repository.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdatePrivacyPolicyDefinition : Function2<Scope, DefinitionParameters, UpdatePrivacyPolicy> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdatePrivacyPolicy {
    // The explicit type argument makes Koin resolve UserRepository by type, and the lookup fails
    // if it is unbound.
    return UpdatePrivacyPolicy(userRepository = scope.get<UserRepository>())
  }
}
