/*
 * Builds a SignOut interactor from a Koin scope, resolving its device and global repositories by
 * type.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.auth.SignOut
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignOutDefinition : Function2<Scope, DefinitionParameters, SignOut> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SignOut {
    // Both lookups are unqualified, so each type needs a default binding.
    return SignOut(deviceRepository = scope.get(), globalRepository = scope.get())
  }
}
