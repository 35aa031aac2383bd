/*
 * Stand-in for the Mapbox Maps SDK's CircleLayer (the SDK draws through a native library that does not
 * load here): a circle layer.
 */
package com.mapbox.mapboxsdk.style.layers;

public class CircleLayer extends Layer {

    public CircleLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public CircleLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
