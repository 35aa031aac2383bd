/*
 * Builds the CheckBlacklistedAppStatus interactor for Koin from the DeviceRepository resolved in
 * the scope that is asking for it.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.update.CheckBlacklistedAppStatus
import com.fenrolia.air.domain.repository.DeviceRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckBlacklistedAppStatusDefinition : Function2<Scope, DefinitionParameters, CheckBlacklistedAppStatus> {
	/**
	 * The parameters are never read. If no DeviceRepository is registered, scope.get throws and no
	 * interactor is created.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters): CheckBlacklistedAppStatus = CheckBlacklistedAppStatus(scope.get<DeviceRepository>())
}
