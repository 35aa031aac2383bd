/*
 * Stand-in for the Mapbox Maps SDK's MapboxMap (the SDK draws through a native library that does
 * not load here): the camera, the style and the listeners of one map view. A style loads on the
 * next pass of the main thread; then its callback runs, then each getStyle caller that waited.
 * The camera moves at once and reports idle on the next pass, also after each style load.
 * Rendered features are those of GeoJSON sources under visible layers; vector tiles are not
 * loaded here.
 */
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.mapbox.turf.TurfMeta;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MapboxMap {

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        /** True when the click is consumed, so later listeners don't get it. */
        boolean onMapClick(LatLng point);
    }

    private final MapView mapView;
    private final Projection projection;
    private final UiSettings uiSettings = new UiSettings();
    private final LocationComponent locationComponent = new LocationComponent();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private final List<Style.OnStyleLoaded> styleWaiters = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private Style style;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
        projection = new Projection(this, mapView);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.getCameraPosition(this);
        mapView.post(this::notifyCameraIdle);
    }

    /** The camera is not animated here: it moves at once. */
    public void animateCamera(CameraUpdate update, int durationMs) {
        moveCamera(update);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    /** Replaces the style: the old one is gone at once, the new one loads on the next pass. */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        style = null;
        mapView.post(() -> {
            Style loaded = builder.build();
            style = loaded;
            callback.onStyleLoaded(loaded);
            List<Style.OnStyleLoaded> waiting = new ArrayList<>(styleWaiters);
            styleWaiters.clear();
            for (Style.OnStyleLoaded waiter : waiting) {
                waiter.onStyleLoaded(loaded);
            }
            notifyCameraIdle();
        });
    }

    /** Calls back at once when a style is loaded, else once one is. */
    public void getStyle(Style.OnStyleLoaded callback) {
        if (style != null) {
            callback.onStyleLoaded(style);
        } else {
            styleWaiters.add(callback);
        }
    }

    public List<Feature> queryRenderedFeatures(RectF coordinates, String... layerIds) {
        return queryRenderedFeatures(coordinates, null, layerIds);
    }

    /**
     * The features shown in the box (in pixels of the map view) by the named layers, or by all
     * layers when none is named, topmost layer first.
     */
    public List<Feature> queryRenderedFeatures(RectF coordinates, Expression filter, String... layerIds) {
        List<Feature> found = new ArrayList<>();
        if (style == null) {
            return found;
        }
        List<Layer> layers = style.getLayers();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (layerIds.length > 0 && !Arrays.asList(layerIds).contains(layer.getId()) || !isShown(layer)) {
                continue;
            }
            Source source = style.getSource(layer.getSourceId());
            if (!(source instanceof GeoJsonSource)) {
                continue;
            }
            for (Feature feature : ((GeoJsonSource) source).querySourceFeatures(filter)) {
                if (isInBox(feature, coordinates)) {
                    found.add(feature);
                }
            }
        }
        return found;
    }

    private boolean isShown(Layer layer) {
        return !Property.NONE.equals(layer.getVisibility().value)
                && cameraPosition.zoom >= layer.getMinZoom() && cameraPosition.zoom < layer.getMaxZoom();
    }

    /** A feature is in the box when one of its points is. */
    private boolean isInBox(Feature feature, RectF box) {
        for (Point point : TurfMeta.coordAll(feature, false)) {
            PointF pixel = projection.toScreenLocation(new LatLng(point.latitude(), point.longitude()));
            if (box.contains(pixel.x, pixel.y)) {
                return true;
            }
        }
        return false;
    }

    /** Called by the map view for a tap at that pixel. */
    void onMapClick(PointF pixel) {
        LatLng point = projection.fromScreenLocation(pixel);
        for (OnMapClickListener listener : new ArrayList<>(mapClickListeners)) {
            if (listener.onMapClick(point)) {
                return;
            }
        }
    }

    private void notifyCameraIdle() {
        for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
            listener.onCameraIdle();
        }
    }
}
