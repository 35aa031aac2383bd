/*
 * Declares the Koin module that binds each interactor type to the builder object that creates it.
 * Each entry's lambda runs with the resolving Scope as its receiver and the request's
 * DefinitionParameters as its argument, and passes both straight to a builder. The builders then
 * resolve repositories and managers from that scope. Whether an entry is a single or a factory
 * decides whether requesters share one instance or each get their own.
 */
package com.fenrolia.air.domain.di

import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.interactor.auth.GetUser
import com.fenrolia.air.domain.interactor.auth.IsAnonymous
import com.fenrolia.air.domain.interactor.auth.IsSignedIn
import com.fenrolia.air.domain.interactor.auth.RequestPasswordChange
import com.fenrolia.air.domain.interactor.auth.SignIn
import com.fenrolia.air.domain.interactor.auth.SignOut
import com.fenrolia.air.domain.interactor.auth.SignUp
import com.fenrolia.air.domain.interactor.auth.credentials.GetStoredCredential
import com.fenrolia.air.domain.interactor.auth.credentials.RequestHint
import com.fenrolia.air.domain.interactor.dashboard.GetDashboardComponents
import com.fenrolia.air.domain.interactor.dashboard.GetLocationComponentData
import com.fenrolia.air.domain.interactor.auth.privacy.GetPrivacyPolicyVersion
import com.fenrolia.air.domain.interactor.auth.privacy.UpdatePrivacyPolicy
import com.fenrolia.air.domain.interactor.location.AddLocation
import com.fenrolia.air.domain.interactor.location.EnableGPS
import com.fenrolia.air.domain.interactor.location.GetFrequentLocationRequests
import com.fenrolia.air.domain.interactor.location.GetLocations
import com.fenrolia.air.domain.interactor.location.GetPointAddress
import com.fenrolia.air.domain.interactor.location.QueryLocation
import com.fenrolia.air.domain.interactor.location.SetLocations
import com.fenrolia.air.domain.interactor.location.UpdateDeviceLocation
import com.fenrolia.air.domain.interactor.maps.GetCityMaps
import com.fenrolia.air.domain.interactor.network.GetNetworkStatus
import com.fenrolia.air.domain.interactor.permissions.HasPermission
import com.fenrolia.air.domain.interactor.permissions.RequestPermission
import com.fenrolia.air.domain.interactor.review.SendFeedback
import com.fenrolia.air.domain.interactor.settings.GetLiveSettings
import com.fenrolia.air.domain.interactor.settings.GetSettings
import com.fenrolia.air.domain.interactor.settings.UpdateSettings
import com.fenrolia.air.domain.interactor.summary.GetLocationSummaryData
import com.fenrolia.air.domain.interactor.sync.GlobalSync
import com.fenrolia.air.domain.interactor.update.CheckBlacklistedAppStatus
import com.fenrolia.air.domain.interactor.update.CheckUpdateAvailability
import com.fenrolia.air.domain.interactor.update.CompleteUpdate
import com.fenrolia.air.domain.interactor.update.LaunchUpdate
import com.fenrolia.air.domain.interactor.widget.AddWidgetLocation
import com.fenrolia.air.domain.interactor.widget.GetLocationWidgetData

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The *Definition interactors are Koin singles (but for the two each dashboard card runs): one shared instance per container, built lazily
 * the first time it is requested; the *Factory ones are built anew on each request. Every
 * definition below ignores its DefinitionParameters. Declaration order does not matter, because dependencies
 * are looked up only when the instance is built. Each repository and manager they need must be
 * registered in a module loaded alongside this one, or that first request fails.
 */
val interactorModule: Module = module {
	// Here this is the Scope and it is the DefinitionParameters. Calling the object runs the
	// invoke it overrides from Function2, so the Definition object does all the construction work.
	single<RequestHint> { RequestHintDefinition(this, it) }
	// RequestHint and GetStoredCredential both resolve EmailCredentialsManager from the scope at
	// the moment they are first built.
	single<GetStoredCredential> { GetStoredCredentialDefinition(this, it) }
	// HasPermission and RequestPermission both depend on PermissionsManager. As singles, each
	// keeps the manager it received on its first request.
	single<HasPermission> { HasPermissionDefinition(this, it) }
	single<RequestPermission> { RequestPermissionDefinition(this, it) }
	single<GetDashboardComponents> { GetDashboardComponentsDefinition(this, it) }
	single<GetLocations> { GetLocationsDefinition(this, it) }
	// The summary interactor is shared, while GetLocationComponentData, built from the same two
	// repositories, is registered further down as a factory.
	single<GetLocationSummaryData> { GetLocationSummaryDataDefinition(this, it) }
	// SetLocations is the only builder shown here that takes the SettingsRepository bound under
	// the notification-settings qualifier.
	single<SetLocations> { SetLocationsDefinition(this, it) }
	single<IsSignedIn> { IsSignedInDefinition(this, it) }
	single<IsAnonymous> { IsAnonymousDefinition(this, it) }
	// The four update interactors are all singles. CheckBlacklistedAppStatus depends on
	// DeviceRepository, and the other three depend on UpdateManager.
	single<CheckBlacklistedAppStatus> { CheckBlacklistedAppStatusDefinition(this, it) }
	single<CheckUpdateAvailability> { CheckUpdateAvailabilityDefinition(this, it) }
	single<LaunchUpdate> { LaunchUpdateDefinition(this, it) }
	single<CompleteUpdate> { CompleteUpdateDefinition(this, it) }
	single<GetUser> { GetUserDefinition(this, it) }
	single<SignOut> { SignOutDefinition(this, it) }
	single<SignUp> { SignUpDefinition(this, it) }
	single<RequestPasswordChange> { RequestPasswordChangeDefinition(this, it) }
	single<SendFeedback> { SendFeedbackDefinition(this, it) }
	single<AddWidgetLocation> { AddWidgetLocationDefinition(this, it) }
	single<GetPrivacyPolicyVersion> { GetPrivacyPolicyVersionDefinition(this, it) }
	single<UpdatePrivacyPolicy> { UpdatePrivacyPolicyDefinition(this, it) }
	// Generic type arguments are erased at runtime, so Koin tells
	// UpdateSettings<NotificationSettings> apart from UpdateSettings<Settings> only by this
	// qualifier; without it both would register under the same type key. This variant is a single,
	// while the Settings variant further down is a factory.
	single<UpdateSettings<NotificationSettings>>(UpdateSettings.UPDATE_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER) { UpdateSettingsDefinition(this, it) }
	// The *Factory objects are registered as factories: each request builds a new instance.
	factory<GlobalSync> { GlobalSyncFactory(this, it) }
	// As a factory, SignIn gives each injection site a fresh instance, so no state built in one
	// request carries over to the next.
	factory<SignIn> { SignInFactory(this, it) }
	factory<EnableGPS> { EnableGPSFactory(this, it) }
	factory<AddLocation> { AddLocationFactory(this, it) }
	factory<QueryLocation> { QueryLocationFactory(this, it) }
	factory<GetFrequentLocationRequests> { GetFrequentLocationRequestsFactory(this, it) }
	factory<GetCityMaps> { GetCityMapsFactory(this, it) }
	factory<GetPointAddress> { GetPointAddressFactory(this, it) }
	factory<GetNetworkStatus> { GetNetworkStatusFactory(this, it) }
	factory<UpdateDeviceLocation> { UpdateDeviceLocationFactory(this, it) }
	factory<GetLocationWidgetData> { GetLocationWidgetDataFactory(this, it) }
	// Each GetSettings and GetLiveSettings variant needs its own qualifier for the same erasure
	// reason. A lookup must pass the matching one, for example
	// GET_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER for GetSettings<NotificationSettings>, or
	// Koin finds no definition, because none of these are bound without a qualifier.
	factory<GetSettings<Settings>>(GetSettings.GET_SETTINGS_INTERACTOR_QUALIFIER) { GetSettingsFactory(this, it) }
	factory<GetSettings<NotificationSettings>>(GetSettings.GET_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER) { GetNotificationSettingsFactory(this, it) }
	// The Settings variant of UpdateSettings is a factory, unlike the NotificationSettings variant
	// registered as a single above.
	factory<UpdateSettings<Settings>>(UpdateSettings.UPDATE_SETTINGS_INTERACTOR_QUALIFIER) { UpdateSettingsFactory(this, it) }
	factory<GetLiveSettings<Settings>>(GetLiveSettings.GET_LIVE_SETTINGS_INTERACTOR_QUALIFIER) { GetLiveSettingsFactory(this, it) }
	// Each dashboard card runs its own: a shared instance would cancel the other cards' runs.
	factory<GetLocationComponentData> { GetLocationComponentDataDefinition(this, it) }
	// This Definition builder is registered as a factory, so a new
	// GetLiveSettings<NotificationSettings> is built for every requester instead of being cached.
	factory<GetLiveSettings<NotificationSettings>>(GetLiveSettings.GET_LIVE_NOTIFICATION_SETTINGS_INTERACTOR_QUALIFIER) { GetLiveSettingsDefinition(this, it) }
}
