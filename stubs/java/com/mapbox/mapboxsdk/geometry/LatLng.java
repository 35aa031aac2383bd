/*
 * Stand-in for the Mapbox Maps SDK's LatLng (the SDK draws through a native library that does not
 * load here): a position in degrees.
 */
package com.mapbox.mapboxsdk.geometry;

public class LatLng {

    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
