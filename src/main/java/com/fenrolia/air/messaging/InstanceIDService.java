/*
 * When Firebase issues a new instance ID token, this sends the device record again through
 * DeviceSyncManager, but only while a user is signed in; with no session, the refresh is not
 * synced.
 */
package com.fenrolia.air.messaging;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.fenrolia.air.sync.DeviceSyncManager;
import com.fenrolia.air.sync.SessionManager;

public class InstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        SessionManager sessionManager = SessionManager.getInstance();
        if (sessionManager.isSignedIn()) {
            DeviceSyncManager deviceSyncManager = sessionManager.createSyncManager(DeviceSyncManager.class);
            deviceSyncManager.sync();
        }
    }
}
