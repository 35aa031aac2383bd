/*
 * Stand-in for the Mapbox Maps SDK's CameraMode (the SDK draws through a native library that does
 * not load here). The camera never follows the device here.
 */
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {

    public static final int NONE = 0;

    private CameraMode() {
    }
}
