/*
 * Reports whether device location services are on and helps the user turn them on. A
 * broadcast-backed stream emits the enabled state when subscribed and again on each provider
 * change. enableLocationServices checks settings through the Play services settings client. When
 * the failure is resolvable, it hands EmptyActivityHandler a listener that launches the resolution
 * dialog and completes once a result or error comes back. openLocationSettings opens this app's
 * details screen in system settings.
 */
package com.fenrolia.air.device.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.fenrolia.air.device.EmptyActivityHandler
import com.fenrolia.air.device.functional.BroadcastReceiverStreamSource
import com.fenrolia.air.domain.functional.AwaitContext
import com.fenrolia.air.domain.functional.Stream
import com.fenrolia.air.domain.functional.StreamEmitter
import com.fenrolia.air.domain.functional.await
import com.fenrolia.air.domain.manager.LocationStatusManager

/**
 * Uses LocationManager#isProviderEnabled for the initial value, and
 * LocationManager#PROVIDERS_CHANGED_ACTION for subsequent changes in location service.
 */
class AndroidLocationStatusManager(private val context: Context,
                                   private val activityHandler: EmptyActivityHandler) : LocationStatusManager {

    companion object {
        /**
         * Separate request codes for the app details screen and the settings resolution dialog.
         */
        const val RC_OPEN_APP_SETTINGS = 3000
        const val RC_OPEN_LOCATION_SETTINGS = 3001
    }

    private val locationManager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * One shared instance is returned on every call, so the same receiver object serves each
     * subscription.
     */
    private val isLocationAvailable: Stream<Boolean> = object : BroadcastReceiverStreamSource<Boolean>(context,
            IntentFilter().apply {
                addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
            }) {
        override fun onSubscribe(emitter: StreamEmitter<Boolean>) {
            super.onSubscribe(emitter)
            // Posts the current state right after registering, so a new subscriber gets a value
            // without waiting for a broadcast.
            post(value)
        }

        // True when either provider is enabled; for example, GPS off and network on gives true.
        val value: Boolean
            get() = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        override fun onReceive(context: Context?, intent: Intent?) {
            // The filter only admits this action, but the check also guards against a null intent.
            if (intent?.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
                post(value)
            }
        }
    }

    override fun isLocationAvailable(): Stream<Boolean> {
        return isLocationAvailable
    }

    override fun enableLocationServices() {
        // Blocks the settings flow on the main context; if current settings already meet
        // balanced-power accuracy, the continuation succeeds at once.
        await<Unit>(AwaitContext.MAIN) { continuation ->
            val locationRequest = LocationRequest.create().apply {
                priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            }

            val locationSettingsRequest = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .build()

            LocationServices.getSettingsClient(context)
                    .checkLocationSettings(locationSettingsRequest)
                    .addOnSuccessListener {
                        continuation.success(Unit)
                    }
                    .addOnFailureListener { exception ->
                        if (exception !is ResolvableApiException) {
                            // Failures that cannot be resolved through a dialog are passed on as
                            // errors.
                            return@addOnFailureListener continuation.failure(exception)
                        }

                        // The continuation stays pending until the handler calls onResult or
                        // onError on this listener.
                        activityHandler.listener = object: EmptyActivityHandler.ActivityResultListener {
                            override fun getRequestCode() = RC_OPEN_LOCATION_SETTINGS

                            override fun onActivity(activity: Activity) {
                                exception.startResolutionForResult(activity, getRequestCode())
                            }

                            override fun onResult(data: Intent?) {
                                continuation.success(Unit)
                            }

                            // An error result also completes with success, so a user declining the
                            // dialog is not reported as a failure.
                            override fun onError(resultCode: Int) {
                                continuation.success(Unit)
                            }
                        }
                    }
        }
    }

    override fun openLocationSettings() {
        // Targets this app's own details page, identified by a package URI built from the package
        // name, not the system location screen.
        activityHandler.openSettings(RC_OPEN_APP_SETTINGS,
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null))
    }

}
