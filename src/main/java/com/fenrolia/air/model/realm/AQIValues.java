/*
 * Realm-stored set of index values, one per scale (plume, US, EU, CN, AD). They can be read by AQI
 * type and overwritten with a linear blend of two other instances; Forecast and Pollutant both own
 * objects of this type.
 */
package com.fenrolia.air.model.realm;

import com.fenrolia.air.model.AQI;
import com.fenrolia.air.utils.Interpolator;
import com.fenrolia.air.utils.MathUtils;

import io.realm.RealmObject;
import io.realm.com_fenrolia_air_model_realm_AQIValuesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AQIValues extends RealmObject implements Interpolator<AQIValues>,
        com_fenrolia_air_model_realm_AQIValuesRealmProxyInterface {

    public double plume;

    public double us;

    public double eu;

    public double cn;

    public double ad;

    /**
     * Realm builds instances through this no-arg constructor; a proxy instance gets its object
     * context injected before any accessor runs.
     */
    public AQIValues() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Maps US, EU, CN and AD to their fields; any other scale falls through to plume. A null type
     * throws NullPointerException from the switch.
     */
    public double get(final AQI aqi) {
        switch (aqi) {
            case US:
                return realmGet$us();
            case EU:
                return realmGet$eu();
            case CN:
                return realmGet$cn();
            case AD:
                return realmGet$ad();
        }
        return realmGet$plume();
    }

    @Override
    public void interpolate(final AQIValues a, final AQIValues b, final float mix) {
        realmSet$plume(MathUtils.lerp(a.realmGet$plume(), b.realmGet$plume(), mix));
        realmSet$us(MathUtils.lerp(a.realmGet$us(), b.realmGet$us(), mix));
        realmSet$eu(MathUtils.lerp(a.realmGet$eu(), b.realmGet$eu(), mix));
        realmSet$cn(MathUtils.lerp(a.realmGet$cn(), b.realmGet$cn(), mix));
        realmSet$ad(MathUtils.lerp(a.realmGet$ad(), b.realmGet$ad(), mix));
    }

    /**
     * Plain accessors for the proxy interface; get and interpolate go through them rather than the
     * fields, so a managed proxy that overrides them reads and writes stored values.
     */
    @Override
    public double realmGet$ad() {
        return ad;
    }

    @Override
    public double realmGet$cn() {
        return cn;
    }

    @Override
    public double realmGet$eu() {
        return eu;
    }

    @Override
    public double realmGet$plume() {
        return plume;
    }

    @Override
    public double realmGet$us() {
        return us;
    }

    @Override
    public void realmSet$ad(double ad) {
        this.ad = ad;
    }

    @Override
    public void realmSet$cn(double cn) {
        this.cn = cn;
    }

    @Override
    public void realmSet$eu(double eu) {
        this.eu = eu;
    }

    @Override
    public void realmSet$plume(double plume) {
        this.plume = plume;
    }

    @Override
    public void realmSet$us(double us) {
        this.us = us;
    }
}
