/*
 * Stand-in for the Mapbox Maps SDK's Property constants (the SDK draws through a native library
 * that does not load here).
 */
package com.mapbox.mapboxsdk.style.layers;

public final class Property {

    public static final String VISIBLE = "visible";
    public static final String NONE = "none";
    public static final String ICON_ANCHOR_BOTTOM = "bottom";

    private Property() {
    }
}
