/*
 * Creates a GetUser interactor, resolving UserRepository from the given Koin scope each time it is
 * invoked.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.auth.GetUser
import com.fenrolia.air.domain.repository.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetUserDefinition : Function2<Scope, DefinitionParameters, GetUser> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): GetUser {
    // Koin throws if no UserRepository is bound in this scope.
    return GetUser(userRepository = scope.get<UserRepository>())
  }
}
