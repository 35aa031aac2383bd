/*
 * Stand-in for the Mapbox Maps SDK's SymbolLayer (the SDK draws through a native library that does not
 * load here): a symbol layer.
 */
package com.mapbox.mapboxsdk.style.layers;

public class SymbolLayer extends Layer {

    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
