/*
 * Stand-in for the Mapbox Maps SDK's GeoJsonSource (the SDK draws through a native library that
 * does not load here): a source holding the features it is given.
 */
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import java.util.ArrayList;
import java.util.List;

public class GeoJsonSource extends Source {

    private FeatureCollection featureCollection;

    public GeoJsonSource(String id) {
        super(id);
    }

    public void setGeoJson(FeatureCollection featureCollection) {
        this.featureCollection = featureCollection;
    }

    /**
     * The features that pass the filter, or all of them when it is null. The only filter read
     * here is "has": the feature has the named property.
     */
    public List<Feature> querySourceFeatures(Expression filter) {
        List<Feature> features = new ArrayList<>();
        if (featureCollection == null || featureCollection.features() == null) {
            return features;
        }
        for (Feature feature : featureCollection.features()) {
            if (filter == null || matches(filter.toArray(), feature)) {
                features.add(feature);
            }
        }
        return features;
    }

    private static boolean matches(Object[] filter, Feature feature) {
        if ("has".equals(filter[0])) {
            return feature.hasProperty((String) filter[1]);
        }
        throw new UnsupportedOperationException("Filter not read here: " + filter[0]);
    }
}
