package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.interactor.auth.IsAnonymous
import com.fenrolia.air.domain.interactor.auth.IsSignedIn
import com.fenrolia.air.domain.interactor.auth.credentials.GetStoredCredential
import com.fenrolia.air.domain.interactor.auth.credentials.RequestHint
import com.fenrolia.air.domain.interactor.dashboard.GetDashboardComponents
import com.fenrolia.air.domain.interactor.dashboard.GetLocationComponentData
import com.fenrolia.air.domain.interactor.location.GetLocations
import com.fenrolia.air.domain.interactor.location.SetLocations
import com.fenrolia.air.domain.interactor.permissions.HasPermission
import com.fenrolia.air.domain.interactor.permissions.RequestPermission
import com.fenrolia.air.domain.interactor.summary.GetLocationSummaryData
import com.fenrolia.air.domain.interactor.update.CheckBlacklistedAppStatus
import com.fenrolia.air.domain.interactor.update.CheckUpdateAvailability
import com.fenrolia.air.domain.interactor.update.CompleteUpdate
import com.fenrolia.air.domain.interactor.update.LaunchUpdate

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every interactor is a Koin single: one shared instance per container, built lazily the first
 * time it is requested. Any DefinitionParameters passed on later requests are ignored, and every
 * definition below ignores them anyway. Declaration order does not matter, because dependencies
 * are looked up only when the instance is built. Each repository and manager they need must be
 * registered in a module loaded alongside this one, or that first request fails.
 */
val interactorModule: Module = module {
	single<RequestHint> { RequestHintDefinition(this, it) }
	single<GetStoredCredential> { GetStoredCredentialDefinition(this, it) }
	single<HasPermission> { HasPermissionDefinition(this, it) }
	single<RequestPermission> { RequestPermissionDefinition(this, it) }
	single<GetDashboardComponents> { GetDashboardComponentsDefinition(this, it) }
	single<GetLocationComponentData> { GetLocationComponentDataDefinition(this, it) }
	single<GetLocations> { GetLocationsDefinition(this, it) }
	single<GetLocationSummaryData> { GetLocationSummaryDataDefinition(this, it) }
	single<SetLocations> { SetLocationsDefinition(this, it) }
	single<IsSignedIn> { IsSignedInDefinition(this, it) }
	single<IsAnonymous> { IsAnonymousDefinition(this, it) }
	single<CheckBlacklistedAppStatus> { CheckBlacklistedAppStatusDefinition(this, it) }
	single<CheckUpdateAvailability> { CheckUpdateAvailabilityDefinition(this, it) }
	single<LaunchUpdate> { LaunchUpdateDefinition(this, it) }
	single<CompleteUpdate> { CompleteUpdateDefinition(this, it) }
}
