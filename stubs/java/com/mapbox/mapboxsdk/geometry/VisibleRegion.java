/*
 * Stand-in for the Mapbox Maps SDK's VisibleRegion (the SDK draws through a native library that
 * does not load here): the area the map view shows.
 */
package com.mapbox.mapboxsdk.geometry;

public class VisibleRegion {

    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
