/*
 * Takes one location fix and moves the signed-in user's current city when the fix lies more than
 * 500 meters from the city stored in Realm. requestUpdate starts the service. onStartCommand does
 * nothing more unless a session is signed in and location services are on; otherwise
 * requestLocation registers a one-shot listener. The listener reads the stored city's coordinates,
 * closes Realm, and only then decides whether CitiesSyncManager must set a new current city.
 */
package com.fenrolia.air.location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.util.Log;

import com.fenrolia.air.model.realm.User;
import com.fenrolia.air.sync.CitiesSyncManager;
import com.fenrolia.air.sync.SessionManager;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.realm.Realm;

public class LocationUpdateService extends Service {

    private static final String TAG = LocationUpdateService.class.getSimpleName();

    /**
     * Compared against Location.distanceTo, which measures in meters; a move of exactly 500 meters
     * does not count.
     */
    private static final double MIN_DISTANCE_METERS = 500d;

    public static void requestUpdate(Context from) {
        Intent intent = new Intent(from, LocationUpdateService.class);
        from.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SessionManager sessionManager = SessionManager.getInstance();
        if (!sessionManager.isSignedIn()) {
            return super.onStartCommand(intent, flags, startId);
        }
        SmartLocation smartLocation = SmartLocation.with(this);
        if (smartLocation.location().state().locationServicesEnabled()) {
            requestLocation(smartLocation);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void requestLocation(SmartLocation smartLocation) {
        OnLocationUpdatedListener listener = new OnLocationUpdatedListener() {
            @Override
            public void onLocationUpdated(Location location) {
                Log.d(TAG, "onLocationUpdated() - location: " + location);
                Realm realm = Realm.getDefaultInstance();
                User me = User.loadFromRealm(realm);
                Location savedLocation = null;
                if (me.realmGet$currentCity() != null) {
                    // Coordinates are copied into a plain Location so they stay usable after the
                    // Realm instance is closed below.
                    savedLocation = new Location("");
                    savedLocation.setLatitude(me.realmGet$currentCity().realmGet$latitude());
                    savedLocation.setLongitude(me.realmGet$currentCity().realmGet$longitude());
                }
                realm.close();
                // Only update the current city when the user moved far enough from it
                if (savedLocation == null || savedLocation.distanceTo(location) > MIN_DISTANCE_METERS) {
                    SessionManager sessionManager = SessionManager.getInstance();
                    CitiesSyncManager syncManager = sessionManager.createSyncManager(CitiesSyncManager.class);
                    syncManager.setCurrentCity(location.getLatitude(), location.getLongitude());
                }
            }
        };
        // NAVIGATION asks for a precise fix, and oneFix ends updates after the first result.
        smartLocation
                .location()
                .config(LocationParams.NAVIGATION)
                .oneFix()
                .start(listener);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and is only ever started.
        return null;
    }
}
