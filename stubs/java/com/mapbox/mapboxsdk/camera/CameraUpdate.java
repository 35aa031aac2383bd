/*
 * Stand-in for the Mapbox Maps SDK's CameraUpdate (the SDK draws through a native library that
 * does not load here): where a camera move ends.
 */
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {

    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
