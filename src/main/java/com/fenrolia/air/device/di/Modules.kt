/*
 * Binds device-layer Android and Google implementations to the domain manager interfaces in one
 * Koin module. Entries declared with single are built on first request and then shared by every
 * consumer. Entries declared with factory are rebuilt on each request, so any state they hold is
 * not shared. Constructor arguments come from get(), resolved by type, and the Google API key is
 * looked up by qualifier.
 */
package com.fenrolia.air.device.di

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import com.fenrolia.air.device.EmptyActivityHandler
import com.fenrolia.air.device.credentials.GoogleEmailCredentialsManager
import com.fenrolia.air.device.location.AndroidLocationManager
import com.fenrolia.air.device.location.AndroidLocationStatusManager
import com.fenrolia.air.device.location.geocoder.GoogleReverseGeocoder
import com.fenrolia.air.device.location.geocoder.NativeReverseGeocoder
import com.fenrolia.air.device.location.places.GooglePlacesAutocompleteManager
import com.fenrolia.air.device.logger.AndroidLogger
import com.fenrolia.air.device.network.AndroidNetworkStatusManager
import com.fenrolia.air.device.permissions.DexterPermissionsManager
import com.fenrolia.air.device.theme.AndroidThemeManager
import com.fenrolia.air.device.update.PlayStoreUpdateManager
import com.fenrolia.air.domain.manager.EmailCredentialsManager
import com.fenrolia.air.domain.manager.LocationAutocompleteManager
import com.fenrolia.air.domain.manager.LocationManager
import com.fenrolia.air.domain.manager.LocationStatusManager
import com.fenrolia.air.domain.manager.LoggerManager
import com.fenrolia.air.domain.manager.NetworkStatusManager
import com.fenrolia.air.domain.manager.PermissionsManager
import com.fenrolia.air.domain.manager.ThemeManager
import com.fenrolia.air.domain.manager.UpdateManager
import com.fenrolia.air.domain.utils.ReverseGeocoder
import org.koin.dsl.module
import java.util.Locale

val deviceModule = module {
    single { EmptyActivityHandler(get()) }
    // The options force the save-credentials dialog to be enabled, and one client is kept for the
    // container's lifetime.
    single<CredentialsClient> {
        Credentials.getClient(
            get<Context>(),
            CredentialsOptions.Builder()
                .forceEnableSaveDialog()
                .build()
        )
    }
    single<PlacesClient> {
        // Places must be initialized with the context and API key before createClient is called.
        // Doing both inside this single makes that happen once, on first request.
        Places.initialize(get(), get(Qualifiers.GOOGLE_API_KEY))
        Places.createClient(get())
    }
    // Declared as single, so every injection of AutocompleteSessionToken gets the same token until
    // the container is recreated.
    single {
        AutocompleteSessionToken.newInstance()
    }

    factory<EmailCredentialsManager> {
        GoogleEmailCredentialsManager(get(), get())
    }

    factory<PermissionsManager> {
        DexterPermissionsManager(get(), get())
    }

    // Falls back to the Google geocoding service when the platform geocoder is unavailable
    factory<ReverseGeocoder> {
        // Because this is a factory, the platform check runs again on each resolution rather than
        // being fixed at startup.
        if (Geocoder.isPresent()) {
            // Locale.getDefault() is read when the instance is created, so a later locale change
            // only affects geocoders resolved after it.
            NativeReverseGeocoder(get(), Locale.getDefault())
        } else {
            GoogleReverseGeocoder(get(), Locale.getDefault(), get(Qualifiers.GOOGLE_API_KEY))
        }
    }
    // This qualified binding always yields the native geocoder, with no isPresent check, for
    // callers that request it by qualifier.
    factory<ReverseGeocoder>(ReverseGeocoder.DEVICE_GEOCODER_QUALIFIER) {
        NativeReverseGeocoder(get(), Locale.getDefault())
    }
    factory<LocationAutocompleteManager> {
        GooglePlacesAutocompleteManager(
            get(),
            get()
        )
    }
    factory<LocationManager> {
        AndroidLocationManager(get())
    }
    factory<LocationStatusManager> {
        AndroidLocationStatusManager(get(), get())
    }
    factory<NetworkStatusManager> {
        AndroidNetworkStatusManager(get())
    }
    factory<UpdateManager> {
        PlayStoreUpdateManager(get(), get())
    }
    factory<LoggerManager> {
        AndroidLogger(get())
    }
    factory<ThemeManager> {
        // The manager receives the app-private preferences file named USER_DATA.
        AndroidThemeManager(
            get<Context>().getSharedPreferences("USER_DATA", Context.MODE_PRIVATE)
        )
    }
}
