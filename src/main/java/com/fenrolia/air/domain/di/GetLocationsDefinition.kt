/*
 * Builds GetLocations for Koin with no arguments. The scope and the parameters are not read, and
 * Koin keeps one shared instance.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.location.GetLocations

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLocationsDefinition : Function2<Scope, DefinitionParameters, GetLocations> {
	override fun invoke(scope: Scope, params: DefinitionParameters): GetLocations = GetLocations()
}
