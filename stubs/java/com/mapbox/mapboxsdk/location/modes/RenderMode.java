/*
 * Stand-in for the Mapbox Maps SDK's RenderMode (the SDK draws through a native library that does
 * not load here). No location puck is drawn here.
 */
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {

    public static final int COMPASS = 1;

    private RenderMode() {
    }
}
