/*
 * Realm-stored city with location, time zone, hourly and daily forecast lists, yearly average,
 * minimum and maximum index values, and refresh dates. getForecast turns the hourly list into a
 * forecast for any time inside its range, either by returning an entry or by blending the two that
 * bracket the time. deleteFromRealm(true) removes the owned children before the city row. State is
 * read and written through the realmGet$/realmSet$ accessors, so a managed proxy can redirect them
 * to the database.
 */
package com.fenrolia.air.model.realm;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.com_fenrolia_air_model_realm_CityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.TimeZone;

public class City extends RealmObject implements com_fenrolia_air_model_realm_CityRealmProxyInterface {

    /**
     * Looks the city up by primary key; findFirst returns null when no stored city has that id.
     */
    public static City loadCityFromRealm(final Realm realm, final long id) {
        return realm.where(City.class).equalTo("id", id).findFirst();
    }
    
    /**
     * Primary key, so each stored city must have a distinct id.
     */
    @PrimaryKey
    public long id;

    @Required
    public String name;

    @Required
    public String countryName;

    @Required
    public String countryCode;

    public double latitude;

    public double longitude;

    /**
     * Stored as a TimeZone id string; getTimeZone resolves it.
     */
    @Required
    public String timeZone;

    /**
     * getForecast maps time to list position linearly between the first and last entries, so this
     * list must be sorted by ascending timestamp and evenly spaced for the result to match the
     * requested time.
     */
    public RealmList<Forecast> hourly;

    public RealmList<Forecast> daily;

    /**
     * These three objects are owned by the city and removed by deleteFromRealm(true).
     */
    public AQIValues yearAverage;

    public AQIValues yearMinimum;

    public AQIValues yearMaximum;

    public Date updatedHourly;

    public Date updatedDaily;

    public Date updatedAverage;
    
    /**
     * Realm creates instances through this no-arg constructor.
     */
    public City() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    
    /**
     * Sets the identity and location columns only; the forecast lists, yearly values and dates
     * stay null until assigned.
     */
    public City(final long id, final String name, final String countryName, final String countryCode, final String timeZone, final double latitude, final double longitude) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$name(name);
        realmSet$countryName(countryName);
        realmSet$countryCode(countryCode);
        realmSet$latitude(latitude);
        realmSet$longitude(longitude);
        realmSet$timeZone(timeZone);
    }
    
    // Interpolates between the two hourly forecasts surrounding the timestamp
    @SuppressWarnings("unchecked")
    public Forecast getForecast(final long timestamp) {
        final RealmList<Forecast> hourly = realmGet$hourly();
        // Returns null when there is no hourly data.
        if (hourly == null || hourly.isEmpty()) {
            return null;
        }
        final long start = hourly.first().realmGet$timestamp();
        final long end = hourly.last().realmGet$timestamp();
        // Times before the first entry or after the last fall through to the final null.
        if (timestamp >= start && timestamp <= end) {
            // One entry, or equal end timestamps, returns the first entry directly, because the
            // ratio below would otherwise divide by zero.
            if (end == start) {
                return hourly.first();
            }
            // Converts elapsed time into a fractional list position. With 25 entries from 0 to
            // 86400, ratio is 24/86400, and timestamp 5400 gives an index of about 1.5, so a=1,
            // b=2 and mix is about 0.5.
            final float ratio = ((float) (hourly.size() - 1)) / (end - start);
            final float index = (timestamp - start) * ratio;
            // floor and ceil pick the two entries that bracket the time; they are the same entry
            // when the index is whole.
            final int a = (int) Math.floor(index);
            final int b = (int) Math.ceil(index);
            final float mix = index - a;
            // An exact hit returns the stored list element itself, not a copy, so changing it
            // changes the city's data.
            if (mix == 0) {
                return hourly.get(a);
            }
            if (mix == 1) {
                return hourly.get(b);
            }
            // Otherwise it returns a newly built Forecast that blends the two neighbours; it is
            // not added to the Realm here.
            final Forecast forecast = new Forecast();
            forecast.interpolate(hourly.get(a), hourly.get(b), mix);
            return forecast;
        }
        return null;
    }
    
    /**
     * TimeZone.getTimeZone returns GMT for an id it does not recognize, so an unknown stored id
     * yields GMT without an error.
     */
    public TimeZone getTimeZone() {
        return TimeZone.getTimeZone(realmGet$timeZone());
    }

    public long getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }
    
    /**
     * With deep, children go first, because once the city row is deleted its lists and links can
     * no longer be read. Each loop deletes the last forecast until the list is empty, which relies
     * on Realm dropping a deleted object from the list. This needs an open write transaction, as
     * Realm's own deleteFromRealm does.
     */
    public void deleteFromRealm(final boolean deep) {
        if (deep) {
            if (realmGet$hourly() != null) {
                while (!realmGet$hourly().isEmpty()) {
                    ((Forecast) realmGet$hourly().last()).deleteFromRealm(deep);
                }
            }
            if (realmGet$daily() != null) {
                while (!realmGet$daily().isEmpty()) {
                    ((Forecast) realmGet$daily().last()).deleteFromRealm(deep);
                }
            }
            if (realmGet$yearAverage() != null) {
                realmGet$yearAverage().deleteFromRealm();
            }
            if (realmGet$yearMaximum() != null) {
                realmGet$yearMaximum().deleteFromRealm();
            }
            if (realmGet$yearMinimum() != null) {
                realmGet$yearMinimum().deleteFromRealm();
            }
        }
        // Deletes the city row in both modes; without deep, the forecasts and yearly values stay
        // stored.
        deleteFromRealm();
    }

    /**
     * Plain accessors required by the proxy interface; the methods above use them so that managed
     * instances hit the database.
     */
    @Override
    public String realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public String realmGet$countryName() {
        return countryName;
    }

    @Override
    public RealmList<Forecast> realmGet$daily() {
        return daily;
    }

    @Override
    public RealmList<Forecast> realmGet$hourly() {
        return hourly;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$timeZone() {
        return timeZone;
    }

    @Override
    public Date realmGet$updatedAverage() {
        return updatedAverage;
    }

    @Override
    public Date realmGet$updatedDaily() {
        return updatedDaily;
    }

    @Override
    public Date realmGet$updatedHourly() {
        return updatedHourly;
    }

    @Override
    public AQIValues realmGet$yearAverage() {
        return yearAverage;
    }

    @Override
    public AQIValues realmGet$yearMaximum() {
        return yearMaximum;
    }

    @Override
    public AQIValues realmGet$yearMinimum() {
        return yearMinimum;
    }

    @Override
    public void realmSet$countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void realmSet$countryName(String countryName) {
        this.countryName = countryName;
    }

    /**
     * Setting a list replaces the reference only; the previous list's forecasts are not deleted.
     */
    @Override
    public void realmSet$daily(RealmList<Forecast> daily) {
        this.daily = daily;
    }

    @Override
    public void realmSet$hourly(RealmList<Forecast> hourly) {
        this.hourly = hourly;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$timeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public void realmSet$updatedAverage(Date updatedAverage) {
        this.updatedAverage = updatedAverage;
    }

    @Override
    public void realmSet$updatedDaily(Date updatedDaily) {
        this.updatedDaily = updatedDaily;
    }

    @Override
    public void realmSet$updatedHourly(Date updatedHourly) {
        this.updatedHourly = updatedHourly;
    }

    /**
     * Assigning a new yearly object does not delete the old one; call its deleteFromRealm first if
     * it must go.
     */
    @Override
    public void realmSet$yearAverage(AQIValues yearAverage) {
        this.yearAverage = yearAverage;
    }

    @Override
    public void realmSet$yearMaximum(AQIValues yearMaximum) {
        this.yearMaximum = yearMaximum;
    }

    @Override
    public void realmSet$yearMinimum(AQIValues yearMinimum) {
        this.yearMinimum = yearMinimum;
    }
}
