/*
 * Builds LaunchUpdate for Koin from the UpdateManager in the requesting scope.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.update.LaunchUpdate
import com.fenrolia.air.domain.manager.UpdateManager

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LaunchUpdateDefinition : Function2<Scope, DefinitionParameters, LaunchUpdate> {
	/**
	 * scope.get throws here if no UpdateManager binding is reachable from this scope, so the first
	 * request for LaunchUpdate fails.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters): LaunchUpdate = LaunchUpdate(scope.get<UpdateManager>())
}
