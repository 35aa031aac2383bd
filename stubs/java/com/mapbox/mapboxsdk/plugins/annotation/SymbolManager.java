/*
 * Stand-in for the Mapbox annotation plugin's SymbolManager (the plugin draws through the Mapbox
 * Maps SDK, whose native library does not load here): holds the symbols made on a map. They are
 * not drawn here.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import java.util.ArrayList;
import java.util.List;

public class SymbolManager {

    private final List<Symbol> symbols = new ArrayList<>();

    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style) {
    }

    public Symbol create(SymbolOptions options) {
        Symbol symbol = new Symbol(options);
        symbols.add(symbol);
        return symbol;
    }

    public void deleteAll() {
        symbols.clear();
    }
}
