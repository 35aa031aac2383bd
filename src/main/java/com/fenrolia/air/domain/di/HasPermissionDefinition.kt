/*
 * Builds HasPermission for Koin around the scope's PermissionsManager, the same dependency that
 * RequestPermission takes.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.permissions.HasPermission
import com.fenrolia.air.domain.manager.PermissionsManager

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HasPermissionDefinition : Function2<Scope, DefinitionParameters, HasPermission> {
	/**
	 * It is built once, on the first request, because the module registers it as a single.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters): HasPermission = HasPermission(scope.get<PermissionsManager>())
}
