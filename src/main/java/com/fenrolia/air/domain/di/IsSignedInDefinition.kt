/*
 * Builds IsSignedIn for Koin with no dependencies. The scope and the parameters go unused, and a
 * single shared instance is kept.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.auth.IsSignedIn

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IsSignedInDefinition : Function2<Scope, DefinitionParameters, IsSignedIn> {
	override fun invoke(scope: Scope, params: DefinitionParameters): IsSignedIn = IsSignedIn()
}
