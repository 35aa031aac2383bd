/*
 * Stand-in for the Mapbox Maps SDK's Source (the SDK draws through a native library that does not
 * load here): a style source, known by its id.
 */
package com.mapbox.mapboxsdk.style.sources;

public abstract class Source {

    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
