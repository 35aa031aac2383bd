/*
 * Builds GetDashboardComponents for Koin. It takes no dependencies, so neither the scope nor the
 * parameters are read.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.dashboard.GetDashboardComponents

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetDashboardComponentsDefinition : Function2<Scope, DefinitionParameters, GetDashboardComponents> {
	/**
	 * Koin keeps the result as one shared single.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters): GetDashboardComponents = GetDashboardComponents()
}
