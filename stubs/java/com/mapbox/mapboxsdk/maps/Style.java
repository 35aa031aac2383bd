/*
 * Stand-in for the Mapbox Maps SDK's Style (the SDK draws through a native library that does not
 * load here): the sources and the ordered layers that the app adds. The base style at the
 * builder's URI is not fetched and its images are not drawn, so neither is kept: the style holds
 * only what the app adds.
 */
package com.mapbox.mapboxsdk.maps;

import android.graphics.drawable.Drawable;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Style {

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    private final Map<String, Source> sources = new LinkedHashMap<>();

    /** Bottom first. */
    private final List<Layer> layers = new ArrayList<>();

    private Style() {
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    public List<Source> getSources() {
        return new ArrayList<>(sources.values());
    }

    /** An id can be added once. */
    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public boolean removeSource(Source source) {
        return sources.remove(source.getId()) != null;
    }

    public Layer getLayer(String id) {
        for (Layer layer : layers) {
            if (layer.getId().equals(id)) {
                return layer;
            }
        }
        return null;
    }

    /** Bottom first. */
    public List<Layer> getLayers() {
        return new ArrayList<>(layers);
    }

    /** On top of the others. An id can be added once. */
    public void addLayer(Layer layer) {
        addLayerAt(layer, layers.size());
    }

    /**
     * Just below the layer named below. When there is none, as for the base style's layers that
     * are not loaded here, on top of the others.
     */
    public void addLayerBelow(Layer layer, String below) {
        Layer belowLayer = getLayer(below);
        addLayerAt(layer, belowLayer != null ? layers.indexOf(belowLayer) : layers.size());
    }

    private void addLayerAt(Layer layer, int index) {
        if (getLayer(layer.getId()) != null) {
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
        layers.add(index, layer);
    }

    public boolean removeLayer(String layerId) {
        Layer layer = getLayer(layerId);
        return layer != null && layers.remove(layer);
    }

    public boolean removeLayer(Layer layer) {
        return removeLayer(layer.getId());
    }

    public static class Builder {

        /** The base style is not fetched here. */
        public Builder fromUri(String uri) {
            return this;
        }

        /** No image is drawn here. */
        public Builder withImage(String id, Drawable image, boolean sdf) {
            return this;
        }

        Style build() {
            return new Style();
        }
    }
}
