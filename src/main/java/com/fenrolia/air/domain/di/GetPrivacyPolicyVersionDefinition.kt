/*
 * Creates a GetPrivacyPolicyVersion interactor from a Koin scope, passing it the UserRepository
 * found there.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.auth.privacy.GetPrivacyPolicyVersion
import com.fenrolia.air.domain.repository.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetPrivacyPolicyVersionDefinition : Function2<Scope, DefinitionParameters, GetPrivacyPolicyVersion> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetPrivacyPolicyVersion {
    // The explicit type argument makes Koin look up UserRepository by type, and resolution fails
    // if none is bound.
    return GetPrivacyPolicyVersion(userRepository = scope.get<UserRepository>())
  }
}
