/*
 * Builds CheckUpdateAvailability for Koin around the scope's UpdateManager, the same dependency
 * that LaunchUpdate and CompleteUpdate take.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.update.CheckUpdateAvailability
import com.fenrolia.air.domain.manager.UpdateManager

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckUpdateAvailabilityDefinition : Function2<Scope, DefinitionParameters, CheckUpdateAvailability> {
	/**
	 * The manager is looked up only when Koin runs this builder, not when the module is loaded.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters): CheckUpdateAvailability = CheckUpdateAvailability(
	      scope.get<UpdateManager>()
	)
}
