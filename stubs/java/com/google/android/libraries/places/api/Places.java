/*
 * Stand-in for the Google Places SDK's entry point (the Places service is a Google server, not
 * reachable here; the served places artifact lacks TypeFilter). Clients search the place list
 * shipped beside the stand-ins instead; no API key is needed for that.
 */
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static boolean initialized;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient();
    }
}
