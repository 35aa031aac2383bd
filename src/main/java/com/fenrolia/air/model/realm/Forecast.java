/*
 * Realm-stored forecast point with a timestamp, an optional confidence index, weather, a 25/75
 * envelope of index values and a list of pollutants. interpolate fills this object from two
 * neighbours: it blends each part only when both sides have it and rebuilds the pollutant list in
 * descending plume order. getAQIValues reads the first pollutant, which after interpolate is the
 * one with the highest plume value. deleteFromRealm(true) removes the owned children before the
 * forecast row.
 */
package com.fenrolia.air.model.realm;

import com.fenrolia.air.model.AQI;
import com.fenrolia.air.utils.Interpolator;
import com.fenrolia.air.utils.MathUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.com_fenrolia_air_model_realm_ForecastRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

public class Forecast extends RealmObject implements Interpolator<Forecast>,
        com_fenrolia_air_model_realm_ForecastRealmProxyInterface {

    /**
     * Indexed for timestamp queries; City.getForecast also expects lists of these to be sorted by
     * this field.
     */
    @Index
    public long timestamp;

    /**
     * Boxed so that absence is null; interpolate keeps it null unless both neighbours have a
     * value.
     */
    public Double confidenceIndex;

    public Weather weather;

    /**
     * The two envelopes form a pair: interpolate and deleteFromRealm check only envelope25 before
     * using envelope75, so both must be set or both null.
     */
    public AQIValues envelope25;

    public AQIValues envelope75;

    public RealmList<Pollutant> pollutants;

    /**
     * A freshly built object gets an empty list, so getAQIValues and interpolate do not meet a
     * null list on it.
     */
    public Forecast() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$pollutants(new RealmList<>());
    }

    /**
     * Returns null for an empty list; otherwise the first pollutant's values, which may themselves
     * be null.
     */
    public AQIValues getAQIValues() {
        return realmGet$pollutants().isEmpty() ? null : ((Pollutant) realmGet$pollutants().first()).realmGet$aqiValues();
    }

    /**
     * Returns null when there are no pollutants or the first pollutant has no values; otherwise
     * the boxed value for that scale.
     */
    public Double getAQIValue(final AQI type) {
        final AQIValues values = getAQIValues();
        return values == null ? null : values.get(type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void interpolate(final Forecast a, final Forecast b, final float mix) {
        realmSet$timestamp(MathUtils.lerp(a.realmGet$timestamp(), b.realmGet$timestamp(), mix));
        // Weather missing on either side leaves none. An existing weather object here is reused
        // and blended in place rather than replaced.
        if (a.realmGet$weather() == null || b.realmGet$weather() == null) {
            realmSet$weather(null);
        } else {
            if (realmGet$weather() == null) {
                realmSet$weather(new Weather());
            }
            realmGet$weather().interpolate(a.realmGet$weather(), b.realmGet$weather(), mix);
        }
        // Envelope presence is judged by envelope25 alone, and both halves are created together
        // when absent.
        if (a.realmGet$envelope25() == null || b.realmGet$envelope25() == null) {
            realmSet$envelope25(null);
            realmSet$envelope75(null);
        } else {
            if (realmGet$envelope25() == null) {
                realmSet$envelope25(new AQIValues());
                realmSet$envelope75(new AQIValues());
            }
            realmGet$envelope25().interpolate(a.realmGet$envelope25(), b.realmGet$envelope25(), mix);
            realmGet$envelope75().interpolate(a.realmGet$envelope75(), b.realmGet$envelope75(), mix);
        }
        if (a.realmGet$confidenceIndex() == null || b.realmGet$confidenceIndex() == null) {
            realmSet$confidenceIndex(null);
        } else {
            realmSet$confidenceIndex(MathUtils.lerp(a.realmGet$confidenceIndex().doubleValue(),
                    b.realmGet$confidenceIndex().doubleValue(), mix));
        }
        // clear only unlinks the old pollutants from this list; it does not delete them from the
        // Realm.
        realmGet$pollutants().clear();
        // Pollutants present in both forecasts, ordered by plume index, highest first
        final Set<Pollutant> pollutants_set = new TreeSet<>(new Comparator<Pollutant>() {
            
            @Override
            public int compare(final Pollutant lhs, final Pollutant rhs) {
                // Ascending by blended plume value, with ties broken by id. Because TreeSet treats
                // a result of 0 as a duplicate, two entries with equal plume and equal id keep
                // only one.
                if (lhs.realmGet$aqiValues().realmGet$plume() > rhs.realmGet$aqiValues().realmGet$plume()) {
                    return 1;
                }
                if (lhs.realmGet$aqiValues().realmGet$plume() < rhs.realmGet$aqiValues().realmGet$plume()) {
                    return -1;
                }
                return lhs.realmGet$id().compareTo(rhs.realmGet$id());
            }
        });
        // Pairs each pollutant of a with the first pollutant of b that has the same id. Ids found
        // on only one side are dropped, and the cost grows with the product of the two list sizes.
        for (final Pollutant pollutant_a : (RealmList<Pollutant>) a.realmGet$pollutants()) {
            for (final Pollutant pollutant_b : (RealmList<Pollutant>) b.realmGet$pollutants()) {
                if (pollutant_a.realmGet$id().equals(pollutant_b.realmGet$id())) {
                    final Pollutant new_pollutant = new Pollutant();
                    new_pollutant.interpolate(pollutant_a, pollutant_b, mix);
                    pollutants_set.add(new_pollutant);
                    break;
                }
            }
        }
        // pollLast drains the set from the highest plume down, so plumes 30, 80 and 50 end up
        // listed as 80, 50, 30.
        while (!pollutants_set.isEmpty()) {
            realmGet$pollutants().add(((TreeSet<Pollutant>) pollutants_set).pollLast());
        }
    }

    /**
     * With deep, children are deleted first, each pollutant together with its AQIValues. The loop
     * deletes the last pollutant until the list is empty, which relies on a deleted object leaving
     * the list.
     */
    public void deleteFromRealm(final boolean deep) {
        if (deep) {
            while (!realmGet$pollutants().isEmpty()) {
                ((Pollutant) realmGet$pollutants().last()).deleteFromRealm(true);
            }
            if (realmGet$weather() != null) {
                realmGet$weather().deleteFromRealm();
            }
            if (realmGet$envelope25() != null) {
                realmGet$envelope25().deleteFromRealm();
                realmGet$envelope75().deleteFromRealm();
            }
        }
        deleteFromRealm();
    }

    @Override
    public Double realmGet$confidenceIndex() {
        return confidenceIndex;
    }

    @Override
    public AQIValues realmGet$envelope25() {
        return envelope25;
    }

    @Override
    public AQIValues realmGet$envelope75() {
        return envelope75;
    }

    /**
     * Returns a raw RealmList, which is why the code above casts its elements to Pollutant.
     */
    @Override
    public RealmList realmGet$pollutants() {
        return pollutants;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public Weather realmGet$weather() {
        return weather;
    }

    @Override
    public void realmSet$confidenceIndex(Double confidenceIndex) {
        this.confidenceIndex = confidenceIndex;
    }

    @Override
    public void realmSet$envelope25(AQIValues envelope25) {
        this.envelope25 = envelope25;
    }

    @Override
    public void realmSet$envelope75(AQIValues envelope75) {
        this.envelope75 = envelope75;
    }

    @Override
    public void realmSet$pollutants(RealmList<Pollutant> pollutants) {
        this.pollutants = pollutants;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$weather(Weather weather) {
        this.weather = weather;
    }
}
