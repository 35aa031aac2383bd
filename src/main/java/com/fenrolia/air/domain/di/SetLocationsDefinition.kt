/*
 * Builds SetLocations for Koin from the LocationRepository and the SettingsRepository bound under
 * the notification-settings qualifier.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.location.SetLocations
import com.fenrolia.air.domain.repository.LocationRepository
import com.fenrolia.air.domain.repository.SettingsRepository

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetLocationsDefinition : Function2<Scope, DefinitionParameters, SetLocations> {
	/**
	 * The location data builders take the general settings qualifier, but this one asks for the
	 * notification-settings binding. If that binding is missing, the first request throws.
	 */
	override fun invoke(scope: Scope, params: DefinitionParameters): SetLocations = SetLocations(
	      scope.get<LocationRepository>(),
	      scope.get(SettingsRepository.NOTIFICATION_SETTINGS_REPOSITORY_QUALIFIER)
	)
}
