/*
 * Persists the user's display and privacy preferences as a Realm object. Each enum choice is
 * stored as its constant name in a String field and turned back into the enum on read. The typed
 * getters and setters are the view the app uses, while the realmGet$/realmSet$ methods expose the
 * raw strings and primitives through the proxy interface. Reading an enum field works only while
 * the stored string matches a constant name that still exists in its enum.
 */
package com.fenrolia.air.model.realm;

import com.fenrolia.air.model.AQI;
import com.fenrolia.air.model.Activity;
import com.fenrolia.air.model.PollutantUnit;
import com.fenrolia.air.model.Sensibility;
import com.fenrolia.air.model.SpeedUnit;
import com.fenrolia.air.model.TemperatureUnit;

import io.realm.RealmObject;
import io.realm.annotations.Required;
import io.realm.com_fenrolia_air_model_realm_SettingsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Settings extends RealmObject implements com_fenrolia_air_model_realm_SettingsRealmProxyInterface {

    @Required
    private String sensibility;
    @Required
    private String temperatureUnit;
    @Required
    private String windSpeedUnit;
    @Required
    private String aqi;
    @Required
    private String pollutantUnit;
    /**
     * Boxed types let these three fields hold null, meaning no value was recorded, unlike the
     * primitive sync and updatedAt below, which default to false and 0.
     */
    private Boolean marketingEmail;
    private Integer privacyVersion;
    private Long validationDatePrivacy;
    private String mainActivity;
    /**
     * These two have no typed accessor, so outside code reads and writes them directly or through
     * realmGet$/realmSet$.
     */
    public boolean sync;
    public long updatedAt;

    /**
     * Only an instance that is a RealmObjectProxy gets its Realm context injected; a plain new
     * Settings() stays unmanaged.
     */
    public Settings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * mainActivity is optional: null is stored and returned as null, and any other value
     * round-trips through its constant name, so setMainActivity(X) stores "X" and this getter
     * returns Activity.valueOf("X").
     */
    public Activity getMainActivity() {
        return mainActivity != null ? Activity.valueOf(mainActivity) : null;
    }

    public void setMainActivity(Activity mainActivity) {
        this.mainActivity = mainActivity != null ? mainActivity.name() : null;
    }

    public Sensibility getSensibility() {
        return Sensibility.valueOf(sensibility);
    }

    /**
     * Passing null throws NullPointerException from name(), so callers must always supply a value
     * for the required fields.
     */
    public void setSensibility(Sensibility sensibility) {
        this.sensibility = sensibility.name();
    }

    public void setTemperatureUnit(TemperatureUnit temperatureUnit) {
        this.temperatureUnit = temperatureUnit.name();
    }

    public TemperatureUnit getTemperatureUnit() {
        return TemperatureUnit.valueOf(temperatureUnit);
    }

    public SpeedUnit getWindSpeedUnit() {
        return SpeedUnit.valueOf(windSpeedUnit);
    }

    public void setWindSpeedUnit(SpeedUnit windSpeedUnit) {
        this.windSpeedUnit = windSpeedUnit.name();
    }

    public AQI getAqi() {
        return AQI.valueOf(aqi);
    }

    public void setAqi(AQI aqi) {
        this.aqi = aqi.name();
    }

    public PollutantUnit getPollutantUnit() {
        return PollutantUnit.valueOf(pollutantUnit);
    }

    public void setPollutantUnit(PollutantUnit pollutantUnit) {
        this.pollutantUnit = pollutantUnit.name();
    }

    /**
     * Returns the boxed value as stored, so a caller that unboxes it to boolean gets a
     * NullPointerException when no answer was recorded.
     */
    public Boolean isMarketingEmail() {
        return marketingEmail;
    }

    public void setMarketingEmail(Boolean marketingEmail) {
        this.marketingEmail = marketingEmail;
    }

    public Integer getPrivacyVersion() {
        return privacyVersion;
    }

    public void setPrivacyVersion(Integer privacyVersion) {
        this.privacyVersion = privacyVersion;
    }

    public Long getValidationDatePrivacy() {
        return validationDatePrivacy;
    }

    public void setValidationDatePrivacy(Long validationDatePrivacy) {
        this.validationDatePrivacy = validationDatePrivacy;
    }

    /**
     * These accessors skip the enum conversion and return the raw stored strings, so they hand
     * back whatever name was saved even if the enum no longer has it.
     */
    @Override
    public String realmGet$sensibility() {
        return sensibility;
    }

    @Override
    public String realmGet$temperatureUnit() {
        return temperatureUnit;
    }

    @Override
    public String realmGet$windSpeedUnit() {
        return windSpeedUnit;
    }

    @Override
    public String realmGet$aqi() {
        return aqi;
    }

    @Override
    public String realmGet$pollutantUnit() {
        return pollutantUnit;
    }

    @Override
    public Boolean realmGet$marketingEmail() {
        return marketingEmail;
    }

    @Override
    public Integer realmGet$privacyVersion() {
        return privacyVersion;
    }

    @Override
    public Long realmGet$validationDatePrivacy() {
        return validationDatePrivacy;
    }

    @Override
    public String realmGet$mainActivity() {
        return mainActivity;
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
    public void realmSet$sensibility(String sensibility) {
        this.sensibility = sensibility;
    }

    @Override
    public void realmSet$temperatureUnit(String temperatureUnit) {
        this.temperatureUnit = temperatureUnit;
    }

    @Override
    public void realmSet$windSpeedUnit(String windSpeedUnit) {
        this.windSpeedUnit = windSpeedUnit;
    }

    @Override
    public void realmSet$aqi(String aqi) {
        this.aqi = aqi;
    }

    @Override
    public void realmSet$pollutantUnit(String pollutantUnit) {
        this.pollutantUnit = pollutantUnit;
    }

    @Override
    public void realmSet$marketingEmail(Boolean marketingEmail) {
        this.marketingEmail = marketingEmail;
    }

    @Override
    public void realmSet$privacyVersion(Integer privacyVersion) {
        this.privacyVersion = privacyVersion;
    }

    @Override
    public void realmSet$validationDatePrivacy(Long validationDatePrivacy) {
        this.validationDatePrivacy = validationDatePrivacy;
    }

    @Override
    public void realmSet$mainActivity(String mainActivity) {
        this.mainActivity = mainActivity;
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
