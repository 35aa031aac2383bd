/*
 * Stand-in for the Mapbox Maps SDK's PropertyValue (the SDK draws through a native library that
 * does not load here): a layer property, by its style specification name, with its value.
 */
package com.mapbox.mapboxsdk.style.layers;

public class PropertyValue<T> {

    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }
}
