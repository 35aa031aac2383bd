/*
 * Builds CompleteUpdate for Koin from the UpdateManager in the requesting scope.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.update.CompleteUpdate
import com.fenrolia.air.domain.manager.UpdateManager

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompleteUpdateDefinition : Function2<Scope, DefinitionParameters, CompleteUpdate> {
	/**
	 * The module registers this as a single, so every requester shares the instance built on the
	 * first request.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters): CompleteUpdate = CompleteUpdate(scope.get<UpdateManager>())
}
