/*
 * Builds IsAnonymous for Koin. It needs nothing, so the scope and the parameters are ignored, and
 * one shared instance results.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.auth.IsAnonymous

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IsAnonymousDefinition : Function2<Scope, DefinitionParameters, IsAnonymous> {
	override fun invoke(scope: Scope, params: DefinitionParameters): IsAnonymous = IsAnonymous()
}
