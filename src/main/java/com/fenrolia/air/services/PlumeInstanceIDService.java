/*
 * When the push token is refreshed, starts PlumeRegistrationService so that registration is done
 * again with the new token.
 */
package com.fenrolia.air.services;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class PlumeInstanceIDService extends InstanceIDListenerService {

    @Override
    public void onTokenRefresh() {
        // Run the intent service (GCM registration)
        Intent intent = new Intent(this, PlumeRegistrationService.class);
        startService(intent);
    }
}
