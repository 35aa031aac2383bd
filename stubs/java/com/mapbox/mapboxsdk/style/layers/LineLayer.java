/*
 * Stand-in for the Mapbox Maps SDK's LineLayer (the SDK draws through a native library that does not
 * load here): a line layer.
 */
package com.mapbox.mapboxsdk.style.layers;

public class LineLayer extends Layer {

    public LineLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public LineLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
