/*
 * Stand-in for the Mapbox Maps SDK's Mapbox entry point (the SDK draws through a native library
 * that does not load here). Nothing is fetched, so the access token is not kept.
 */
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {

    private static Mapbox instance;

    private Mapbox() {
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) {
            instance = new Mapbox();
        }
        return instance;
    }
}
