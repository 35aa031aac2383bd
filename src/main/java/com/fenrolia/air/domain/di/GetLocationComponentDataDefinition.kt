/*
 * Builds GetLocationComponentData for Koin from the location data repository and the
 * SettingsRepository picked by qualifier.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.dashboard.GetLocationComponentData
import com.fenrolia.air.domain.repository.LocationDataRepository
import com.fenrolia.air.domain.repository.SettingsRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLocationComponentDataDefinition : Function2<Scope, DefinitionParameters, GetLocationComponentData> {
	/**
	 * SETTINGS_REPOSITORY_QUALIFIER selects the general settings binding, while SetLocations asks
	 * for the notification one. The module registers this builder as a factory, so each request
	 * gets a new interactor.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters): GetLocationComponentData = GetLocationComponentData(
	      scope.get<LocationDataRepository>(),
	      scope.get(SettingsRepository.SETTINGS_REPOSITORY_QUALIFIER)
	)
}
