/*
 * Implements the domain LocationManager on the fused location provider from Google Play services,
 * turning its callback and Task APIs into direct return values through await. getLocation requests
 * fresh high-accuracy updates on the main looper and completes with the first result it gets.
 * getLastLocation reads the cached last location on the background context and maps a
 * SecurityException to LocationPermissionNotGrantedException. Both convert an Android Location
 * into a domain Point holding only latitude and longitude.
 */
package com.fenrolia.air.device.location

import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.functional.AwaitContext
import com.fenrolia.air.domain.functional.await
import com.fenrolia.air.domain.manager.LocationManager

class AndroidLocationManager(private val context: Context) : LocationManager {

    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    override fun getLocation(): Point? =
            await(AwaitContext.MAIN) { continuation ->
                var locationReceived = false

                val locationRequest = LocationRequest.create().apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    // The interval is in milliseconds, and it only matters until the first update
                    // arrives, since updates are removed at that point.
                    interval = 2000
                }

                fusedLocationClient.requestLocationUpdates(locationRequest, object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult?) {
                        // Unsubscribes on the first callback so only one fix is taken. The
                        // locationReceived flag keeps any later callback from completing the
                        // continuation a second time.
                        fusedLocationClient.removeLocationUpdates(this)
                        if (!locationReceived) {
                            locationReceived = true
                            // A null result or a null lastLocation completes with null rather than
                            // a failure.
                            locationResult?.lastLocation?.let {
                                continuation.success(getPoint(it))
                            } ?: continuation.success(null)

                        }
                    }
                }, Looper.getMainLooper())
            }

    override fun getLastLocation(): Point =
            await(AwaitContext.BACKGROUND) { continuation ->
                fusedLocationClient.lastLocation
                        .addOnSuccessListener {
                            if (it != null) {
                                continuation.success(getPoint(it))
                            } else {
                                // A successful task can still yield null when no location is
                                // cached, and that case is reported as a failure here.
                                continuation.failure(IllegalStateException("No last known location"))
                            }
                        }
                        .addOnFailureListener { throwable ->
                            continuation.failure(if (throwable is SecurityException) { // if permission was not granted
                                // A missing location permission shows up as a SecurityException
                                // and is turned into the domain exception; other errors pass
                                // through unchanged.
                                LocationManager.LocationPermissionNotGrantedException()
                            } else {
                                throwable
                            })
                        }
            }

    private fun getPoint(location: Location) =
            Point(location.latitude, location.longitude)

}
