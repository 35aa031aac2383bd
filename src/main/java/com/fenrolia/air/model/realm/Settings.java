package com.fenrolia.air.model.realm;

import com.fenrolia.air.model.AQI;
import com.fenrolia.air.model.Activity;
import com.fenrolia.air.model.PollutantUnit;
import com.fenrolia.air.model.Sensibility;
import com.fenrolia.air.model.SpeedUnit;
import com.fenrolia.air.model.TemperatureUnit;

import io.realm.RealmObject;
import io.realm.annotations.Required;

/**
 * Enum-valued settings are stored as constant names. Renaming or removing a constant makes its
 * getter throw IllegalArgumentException for rows already saved.
 */
public class Settings extends RealmObject{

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
     * Boxed types let null mean "not set yet", unlike the two public primitives below.
     */
    private Boolean marketingEmail;
    private Integer privacyVersion;
    private Long validationDatePrivacy;
    private String mainActivity;
    public boolean sync;
    public long updatedAt;

    public Activity getMainActivity() {
        // Null-safe: an unset activity stays null instead of throwing.
        return mainActivity != null ? Activity.valueOf(mainActivity) : null;
    }

    public void setMainActivity(Activity mainActivity) {
        this.mainActivity = mainActivity != null ? mainActivity.name() : null;
    }

    public Sensibility getSensibility() {
        // valueOf throws if the field is unset or holds a name the enum no longer has.
        return Sensibility.valueOf(sensibility);
    }

    public void setSensibility(Sensibility sensibility) {
        // A null argument throws NullPointerException; only setMainActivity accepts null.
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
}
