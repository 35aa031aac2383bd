/*
 * Stand-in for the Mapbox Maps SDK's CameraPosition (the SDK draws through a native library that
 * does not load here): the centre of the map and its zoom level. The camera has no tilt or
 * bearing here.
 */
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class CameraPosition {

    public final LatLng target;
    public final double zoom;

    public CameraPosition(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
