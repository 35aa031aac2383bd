/*
 * build() starts the settings, notifications and cities syncs at once and joins them into one
 * task. When a city was given through setCityLatLng, that task is chained to a step that either
 * sets the city as current or adds it, on the same cities manager that synced. setCityLatLng must
 * be called before build() for the city to be included.
 */
package com.fenrolia.air.activity.auth;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.fenrolia.air.sync.CitiesSyncManager;
import com.fenrolia.air.sync.NotificationsSyncManager;
import com.fenrolia.air.sync.SessionManager;
import com.fenrolia.air.sync.SettingsSyncManager;

/**
 * The sync that follows a sign-in: settings, notifications and cities, then the city chosen
 * before sign-in, if any (a located city becomes the current city, a searched one is added).
 */
class SyncTaskBuilder {

    private final SessionManager mSessionManager;
    private LatLng mCityLatLng;
    private boolean mCityGeolocated;

    SyncTaskBuilder(SessionManager sessionManager) {
        mSessionManager = sessionManager;
    }

    /**
     * Returns the builder itself, so the call can be chained into build().
     */
    SyncTaskBuilder setCityLatLng(LatLng cityLatLng, boolean geolocated) {
        mCityLatLng = cityLatLng;
        mCityGeolocated = geolocated;
        return this;
    }

    Task<Void> build() {
        // Kept in a local so that the follow-up step works on the same manager whose sync it
        // waited for.
        final CitiesSyncManager citiesSyncManager = mSessionManager.createSyncManager(CitiesSyncManager.class);
        // Each sync() runs as soon as build() is called; the joined task fails if any of the three
        // fails.
        Task<Void> sync = Tasks.whenAll(
                mSessionManager.createSyncManager(SettingsSyncManager.class).sync(),
                mSessionManager.createSyncManager(NotificationsSyncManager.class).sync(),
                citiesSyncManager.sync());
        // Without a city, the caller gets the joined sync alone.
        if (mCityLatLng == null) {
            return sync;
        }
        return sync.continueWithTask(task -> {
            // Rethrows a failure of the joined sync, so the city step is skipped and the returned
            // task fails with that error.
            task.getResult();
            // A geolocated city becomes the current city; a searched one is added to the list.
            return mCityGeolocated
                    ? citiesSyncManager.setCurrentCity(mCityLatLng.latitude, mCityLatLng.longitude)
                    : citiesSyncManager.addCity(mCityLatLng.latitude, mCityLatLng.longitude);
        });
    }
}
