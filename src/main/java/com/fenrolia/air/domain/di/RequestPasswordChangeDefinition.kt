/*
 * Creates a RequestPasswordChange interactor for Koin, taking nothing from the scope or the
 * parameters.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.auth.RequestPasswordChange
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RequestPasswordChangeDefinition : Function2<Scope, DefinitionParameters, RequestPasswordChange> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): RequestPasswordChange {
    // A new instance is built on every invocation.
    return RequestPasswordChange()
  }
}
