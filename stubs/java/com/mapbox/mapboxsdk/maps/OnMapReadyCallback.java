/*
 * Stand-in for the Mapbox Maps SDK's OnMapReadyCallback (the SDK draws through a native library
 * that does not load here).
 */
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);
}
