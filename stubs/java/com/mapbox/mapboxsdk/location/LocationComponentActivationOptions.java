/*
 * Stand-in for the Mapbox Maps SDK's LocationComponentActivationOptions (the SDK draws through a
 * native library that does not load here): the context the location component gets its location
 * engine from.
 */
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import com.mapbox.mapboxsdk.maps.Style;

public class LocationComponentActivationOptions {

    final Context context;

    private LocationComponentActivationOptions(Context context) {
        this.context = context;
    }

    public static Builder builder(Context context, Style style) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        /** The puck is not drawn here, so its options are not kept. */
        public Builder locationComponentOptions(LocationComponentOptions options) {
            return this;
        }

        public LocationComponentActivationOptions build() {
            return new LocationComponentActivationOptions(context);
        }
    }
}
