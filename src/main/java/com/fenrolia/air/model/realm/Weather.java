/*
 * Holds one weather reading in Realm and converts its temperature and wind speed into the unit the
 * user chose. It also implements Interpolator, so a Weather can be filled with values lying
 * between two others. The condition type is kept as a WeatherType constant name.
 */
package com.fenrolia.air.model.realm;

import com.fenrolia.air.model.SpeedUnit;
import com.fenrolia.air.model.TemperatureUnit;
import com.fenrolia.air.model.WeatherType;
import com.fenrolia.air.utils.Interpolator;
import com.fenrolia.air.utils.MathUtils;

import io.realm.RealmObject;
import io.realm.com_fenrolia_air_model_realm_WeatherRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Weather extends RealmObject implements Interpolator<Weather>, com_fenrolia_air_model_realm_WeatherRealmProxyInterface {

    public double temperature;
    public double uv;
    /**
     * Kept private as a String; use getType and setType, which map null to null and otherwise use
     * the enum constant name.
     */
    private String type;
    public double windSpeed;
    public double windDirection;
    public double humidity;

    public Weather() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public WeatherType getType() {
        return type != null ? WeatherType.valueOf(type) : null;
    }

    public void setType(WeatherType type) {
        this.type = type != null ? type.name() : null;
    }

    /**
     * The stored temperature is returned unchanged for every unit except FAHRENHEIT, which applies
     * 32 + 1.8 × value; for example, 20 gives about 68.
     */
    public double getTemperature(TemperatureUnit unit){
        switch (unit) {
            case FAHRENHEIT:
                return 32 + 1.8f * temperature;
            default:
                return temperature;
        }
    }

    /**
     * The factors treat the stored speed as metres per second: 10 becomes 36 in KILOMETER_PER_HOUR
     * and 22.367 in MILE_PER_HOUR, and any other unit returns 10 unchanged.
     */
    public double getWindSpeed(SpeedUnit unit){
        switch (unit) {
            case KILOMETER_PER_HOUR:
                return windSpeed * 3.6f;
            case MILE_PER_HOUR:
                return windSpeed * 2.2367f;
            default:
                return windSpeed;
        }
    }

    /**
     * Overwrites this object's fields in place from the two endpoints and leaves the endpoints
     * untouched; MathUtils.lerp blends each numeric field using the same ratio.
     */
    @Override
    public void interpolate(Weather startWeather, Weather finishWeather, float ratio) {
        temperature = MathUtils.lerp(startWeather.temperature, finishWeather.temperature, ratio);
        humidity = MathUtils.lerp(startWeather.humidity, finishWeather.humidity, ratio);
        windSpeed = MathUtils.lerp(startWeather.windSpeed, finishWeather.windSpeed, ratio);
        windDirection = MathUtils.lerp(startWeather.windDirection, finishWeather.windDirection, ratio);
        uv = MathUtils.lerp(startWeather.uv, finishWeather.uv, ratio);
        // The type can't be blended, so it snaps to the finishing type only once ratio passes 0.5;
        // at exactly 0.5 the starting type is kept.
        type = ratio > 0.5f ? finishWeather.type : startWeather.type;
    }

    @Override
    public double realmGet$temperature() {
        return temperature;
    }

    @Override
    public double realmGet$uv() {
        return uv;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public double realmGet$windSpeed() {
        return windSpeed;
    }

    @Override
    public double realmGet$windDirection() {
        return windDirection;
    }

    @Override
    public double realmGet$humidity() {
        return humidity;
    }

    @Override
    public void realmSet$temperature(double temperature) {
        this.temperature = temperature;
    }

    @Override
    public void realmSet$uv(double uv) {
        this.uv = uv;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$windSpeed(double windSpeed) {
        this.windSpeed = windSpeed;
    }

    @Override
    public void realmSet$windDirection(double windDirection) {
        this.windDirection = windDirection;
    }

    @Override
    public void realmSet$humidity(double humidity) {
        this.humidity = humidity;
    }
}
