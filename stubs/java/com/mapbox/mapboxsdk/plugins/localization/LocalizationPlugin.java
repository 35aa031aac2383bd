/*
 * Stand-in for the Mapbox localization plugin (it works on the labels of the Mapbox Maps SDK's
 * style, whose native library does not load here). No labels are drawn here, so the language
 * changes nothing.
 */
package com.mapbox.mapboxsdk.plugins.localization;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import java.util.Locale;

public final class LocalizationPlugin {

    public LocalizationPlugin(MapView mapView, MapboxMap mapboxMap, Style style) {
    }

    public void setMapLanguage(Locale locale) {
    }
}
