/*
 * Builds RequestPermission for Koin around the scope's PermissionsManager, the same dependency
 * that HasPermission resolves.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.permissions.RequestPermission
import com.fenrolia.air.domain.manager.PermissionsManager

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RequestPermissionDefinition : Function2<Scope, DefinitionParameters, RequestPermission> {
	/**
	 * The module registers this as a single, so the manager is resolved once and the resulting
	 * instance is shared by all requesters.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters): RequestPermission = RequestPermission(scope.get<PermissionsManager>())
}
