/*
 * Gson model of user preferences: units, sensibility, AQI scale, main activity, privacy
 * acceptance, marketing opt-in and an update time. The boxed fields read as null when the JSON
 * omits them, rather than as 0 or false.
 */
package com.fenrolia.air.model.json;

import com.fenrolia.air.model.AQI;
import com.fenrolia.air.model.Activity;
import com.fenrolia.air.model.PollutantUnit;
import com.fenrolia.air.model.Sensibility;
import com.fenrolia.air.model.SpeedUnit;
import com.fenrolia.air.model.TemperatureUnit;

public class Settings extends Object {

    public TemperatureUnit temperature_unit;

    public SpeedUnit speed_unit;

    public PollutantUnit pollutant_unit;

    public Sensibility sensibility;
    
    public AQI aqi_type;

    public Activity main_activity;

    public Long validation_date_privacy;
    public Integer privacy_version;

    public Boolean email_marketing;
    
    public long updated_at;
}
