package com.fenrolia.air.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenrolia.air.location.LocationUpdateService;

/**
 * Registered by MainActivity for PROVIDERS_CHANGED: when location services change, the current
 * city is located again (the service does nothing while they are off or nobody is signed in).
 */
public class LocationServicesReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LocationUpdateService.requestUpdate(context);
    }
}
