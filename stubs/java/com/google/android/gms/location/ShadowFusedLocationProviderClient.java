// Stand-in for the fused location provider of Google Play services. The served client
// (play-services-location) answers "API not available" without the Play services app, which the
// Robolectric device lacks, so this Robolectric shadow (registered in src/test/resources/robolectric.properties)
// replaces the members the app calls and hands on to Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Last location is only the newer of the GPS and network providers' last fixes (network when GPS
 * has none), unlike Play services, whose fused provider blends its own sources.
 */
@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationProviderClient {

    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    @RealObject
    private FusedLocationProviderClient client;

    private LocationManager locationManager() {
        return (LocationManager) client.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @Implementation
    public Task<Location> getLastLocation() {
        try {
            Location gps = locationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location network = locationManager().getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (gps == null || (network != null && network.getTime() > gps.getTime())) {
                return Tasks.forResult(network);
            }
            return Tasks.forResult(gps);
        } catch (SecurityException permissionMissing) {
            return Tasks.forException(permissionMissing);
        }
    }

    @Implementation
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // Priority only picks the provider here: high accuracy takes GPS, any other priority takes
        // network; the request's fastest interval is dropped, unlike Play services, which honors
        // it.
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        try {
            locationManager().requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
        } catch (SecurityException permissionMissing) {
            return Tasks.forException(permissionMissing);
        }
        synchronized (listeners) {
            listeners.put(callback, listener);
        }
        return Tasks.forResult(null);
    }

    @Implementation
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(callback);
        }
        if (listener != null) {
            locationManager().removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
