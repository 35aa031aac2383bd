/*
 * Stand-in for the Mapbox Maps SDK's VectorSource (the SDK draws through a native library that
 * does not load here). Its tiles are not fetched here, so it holds no features.
 */
package com.mapbox.mapboxsdk.style.sources;

public class VectorSource extends Source {

    public VectorSource(String id, String uri) {
        super(id);
    }
}
