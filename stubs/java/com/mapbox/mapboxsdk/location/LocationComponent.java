/*
 * Stand-in for the Mapbox Maps SDK's LocationComponent (the SDK draws through a native library
 * that does not load here). It draws no puck and never moves the camera; once activated it
 * hands out the best location engine of the served Mapbox core library, as the SDK does by
 * default.
 */
package com.mapbox.mapboxsdk.location;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineProvider;

public final class LocationComponent {

    private LocationEngine locationEngine;
    private boolean locationComponentEnabled;
    private int cameraMode;
    private int renderMode;

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        locationEngine = LocationEngineProvider.getBestLocationEngine(options.context);
    }

    /** Null until the component is activated. */
    public LocationEngine getLocationEngine() {
        return locationEngine;
    }

    public boolean isLocationComponentEnabled() {
        return locationComponentEnabled;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        locationComponentEnabled = enabled;
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }
}
