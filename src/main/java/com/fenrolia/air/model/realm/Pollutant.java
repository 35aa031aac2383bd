/*
 * Realm-stored pollutant entry with an id, its index values per scale and a upm value. interpolate
 * blends two entries with the same id into this one, and Forecast uses it when blending forecasts.
 * deleteFromRealm(true) removes the owned AQIValues before the row.
 */
package com.fenrolia.air.model.realm;

import com.fenrolia.air.utils.Interpolator;
import com.fenrolia.air.utils.MathUtils;

import io.realm.RealmObject;
import io.realm.com_fenrolia_air_model_realm_PollutantRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Pollutant extends RealmObject implements Interpolator<Pollutant>,
        com_fenrolia_air_model_realm_PollutantRealmProxyInterface {

    /**
     * Not a primary key, so several entries may share an id; interpolate and Forecast's comparator
     * call methods on it, so it must be non-null there.
     */
    public String id;

    public AQIValues aqiValues;

    public double upm;

    public Pollutant() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void interpolate(final Pollutant a, final Pollutant b, final float mix) {
        // Different ids make the call a no-op that leaves this object unchanged;
        // Forecast.interpolate only passes pairs with matching ids.
        if (a.realmGet$id().equals(b.realmGet$id())) {
            realmSet$id(a.realmGet$id());
            // Reuses this object's AQIValues if present and creates one otherwise; a and b must
            // both have aqiValues for the blend.
            if (realmGet$aqiValues() == null) {
                realmSet$aqiValues(new AQIValues());
            }
            realmGet$aqiValues().interpolate(a.realmGet$aqiValues(), b.realmGet$aqiValues(), mix);
            realmSet$upm(MathUtils.lerp(a.realmGet$upm(), b.realmGet$upm(), mix));
        }
    }

    public void deleteFromRealm(final boolean deep) {
        // Without deep, the AQIValues stays stored after the pollutant row is gone.
        if (deep && realmGet$aqiValues() != null) {
            realmGet$aqiValues().deleteFromRealm();
        }
        deleteFromRealm();
    }

    /**
     * Plain accessors for the proxy interface; the methods above use them so a managed proxy can
     * redirect reads and writes to the database.
     */
    @Override
    public AQIValues realmGet$aqiValues() {
        return aqiValues;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public double realmGet$upm() {
        return upm;
    }

    @Override
    public void realmSet$aqiValues(AQIValues aqiValues) {
        this.aqiValues = aqiValues;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$upm(double upm) {
        this.upm = upm;
    }
}
