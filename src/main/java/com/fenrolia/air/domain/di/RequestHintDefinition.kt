/*
 * Builds RequestHint for Koin from the EmailCredentialsManager in the requesting scope.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.auth.credentials.RequestHint
import com.fenrolia.air.domain.manager.EmailCredentialsManager

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RequestHintDefinition : Function2<Scope, DefinitionParameters, RequestHint> {
	/**
	 * The parameters are ignored, and a missing EmailCredentialsManager binding makes scope.get
	 * throw on the first request.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters): RequestHint = RequestHint(scope.get<EmailCredentialsManager>())
}
