/*
 * Realm-stored notification preferences tied to a city: morning, evening and smart report flags,
 * an update time and a sync flag. The constructor sets all four booleans to false through the
 * setters rather than relying on field defaults.
 */
package com.fenrolia.air.model.realm;

import io.realm.RealmObject;
import io.realm.com_fenrolia_air_model_realm_NotificationsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Notifications extends RealmObject implements com_fenrolia_air_model_realm_NotificationsRealmProxyInterface {

    /**
     * Link to the city these settings belong to. If that City is deleted, Realm sets this link to
     * null, so readers must handle a missing city.
     */
    public City city;

    public boolean morningReport;

    public boolean eveningReport;

    public boolean smartReport;

    public long updatedAt;
    
    public boolean sync;

    /**
     * Realm creates instances through this no-arg constructor, and a proxy gets its context
     * injected before the setters below run.
     */
    public Notifications() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$smartReport(false);
        realmSet$morningReport(false);
        realmSet$eveningReport(false);
        realmSet$sync(false);
    }

    /**
     * Plain accessors for the proxy interface; a managed proxy overrides them to read and write
     * stored values instead of these fields.
     */
    @Override
    public City realmGet$city() {
        return city;
    }

    @Override
    public boolean realmGet$eveningReport() {
        return eveningReport;
    }

    @Override
    public boolean realmGet$morningReport() {
        return morningReport;
    }

    @Override
    public boolean realmGet$smartReport() {
        return smartReport;
    }

    @Override
    public boolean realmGet$sync() {
        return sync;
    }

    @Override
    public long realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$city(City city) {
        this.city = city;
    }

    @Override
    public void realmSet$eveningReport(boolean eveningReport) {
        this.eveningReport = eveningReport;
    }

    @Override
    public void realmSet$morningReport(boolean morningReport) {
        this.morningReport = morningReport;
    }

    @Override
    public void realmSet$smartReport(boolean smartReport) {
        this.smartReport = smartReport;
    }

    @Override
    public void realmSet$sync(boolean sync) {
        this.sync = sync;
    }

    @Override
    public void realmSet$updatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
