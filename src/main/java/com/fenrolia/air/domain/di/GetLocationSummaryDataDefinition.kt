/*
 * Builds GetLocationSummaryData for Koin from the location data repository and the
 * SettingsRepository bound under the general settings qualifier.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.summary.GetLocationSummaryData
import com.fenrolia.air.domain.repository.LocationDataRepository
import com.fenrolia.air.domain.repository.SettingsRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetLocationSummaryDataDefinition : Function2<Scope, DefinitionParameters, GetLocationSummaryData> {
	/**
	 * It takes the same two dependencies as GetLocationComponentData but is registered as a
	 * single, so one instance is shared by all requesters.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters): GetLocationSummaryData = GetLocationSummaryData(
	      scope.get<LocationDataRepository>(),
	      scope.get(SettingsRepository.SETTINGS_REPOSITORY_QUALIFIER)
	)
}
