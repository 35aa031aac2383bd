/*
 * Builds GetStoredCredential for Koin from the EmailCredentialsManager in the requesting scope.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.auth.credentials.GetStoredCredential
import com.fenrolia.air.domain.manager.EmailCredentialsManager

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetStoredCredentialDefinition : Function2<Scope, DefinitionParameters, GetStoredCredential> {
	/**
	 * RequestHint is built from the same manager type. Both are singles, so each holds the manager
	 * instance that the scope resolves on its first request.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters): GetStoredCredential = GetStoredCredential(
	      scope.get<EmailCredentialsManager>()
	)
}
