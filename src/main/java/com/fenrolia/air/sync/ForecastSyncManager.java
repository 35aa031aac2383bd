/*
 * Keeps one city's stored forecasts current by fetching hourly forecasts, daily forecasts and
 * yearly air-quality statistics from a forecast service and writing them into Realm. Each fetch
 * runs as a separate task on the inherited executor. sync() starts only those fetches whose
 * last-updated timestamp on the City record is missing or too old, while sync(true) starts all
 * three. Every fetch opens its own Realm instance and checks for status 200 and a non-null body.
 * It then replaces the stored data inside one transaction and stamps the matching update time. The
 * overloaded createRealmObject helpers turn the JSON forecast model into nested Realm objects and
 * need that open transaction.
 */
package com.fenrolia.air.sync;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.fenrolia.air.model.json.Average;
import com.fenrolia.air.model.json.Forecast;
import com.fenrolia.air.model.realm.AQIValues;
import com.fenrolia.air.model.realm.City;
import com.fenrolia.air.model.realm.Pollutant;
import com.fenrolia.air.model.realm.Weather;
import com.fenrolia.air.network.ForecastService;
import com.fenrolia.air.network.RestClient;
import com.fenrolia.air.utils.Date;

import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class ForecastSyncManager extends SyncManager {

    private static final String TAG = ForecastSyncManager.class.getSimpleName();

    /**
     * Age limits in milliseconds: hourly data expires after 60*60*1000 = 3,600,000 (one hour), and
     * daily data and the year average both expire after 60*60*24*1000 = 86,400,000 (one day); the
     * products are computed in int arithmetic but stay well within int range.
     */
    private static final long HOURLY_EXPIRED_TIME_INTERVAL = 60 * 60 * 1000;
    private static final long DAILY_EXPIRED_TIME_INTERVAL = 60 * 60 * 24 * 1000;
    private static final long YEAR_AVERAGE_EXPIRED_TIME_INTERVAL = 60 * 60 * 24 * 1000;


    /**
     * Built from the default REST client, unlike NotificationsSyncManager, which builds its
     * service from the session's auth client.
     */
    private final ForecastService mService = RestClient.getDefaultClient().createService(ForecastService.class);

    private final long mCityId;
    private final double mLatitude;
    private final double mLongitude;

    /**
     * Copies the city's id and coordinates into fields; the executor tasks use only these values,
     * since a managed Realm object can be read only on the thread that loaded it.
     */
    ForecastSyncManager(Executor executor, SessionManager sessionManager, City city) {
        super(executor, sessionManager);

        mCityId = city.realmGet$id();
        mLatitude = city.realmGet$latitude();
        mLongitude = city.realmGet$longitude();
    }
    /**
     * A manual sync starts all three fetches whatever their age; otherwise sync() picks only the
     * expired ones. Tasks.whenAll completes once every task finishes and fails if any of them
     * fails.
     */
    public Task<Void> sync(boolean isManual) {
        if(isManual){
            return Tasks.whenAll(
                    getHourlyForecast(),
                    getDailyForecast(),
                    getYearAverage());
        }
        else{
            return sync();
        }
    }

    @Override
    public Task<Void> sync() {
        // This Realm instance is used only to read the update timestamps and is closed before
        // returning; the fetch tasks open their own instances on the executor.
        Realm realm = Realm.getDefaultInstance();
        List<Task<Void>> requests = new ArrayList<>();

        try {
            City city = City.loadCityFromRealm(realm, mCityId);
            Date now = new Date();

            // A null timestamp means the data was never fetched. Example: an interval of 3,000,000
            // ms since the last hourly update is below 3,600,000, so no hourly request is added;
            // at 3,600,000 or more it refetches.
            if (city.realmGet$updatedHourly() == null || now.getTimeIntervalInMillis(city.realmGet$updatedHourly()) >= HOURLY_EXPIRED_TIME_INTERVAL) {
                requests.add(getHourlyForecast());
            }

            if (city.realmGet$updatedDaily() == null || now.getTimeIntervalInMillis(city.realmGet$updatedDaily()) >= DAILY_EXPIRED_TIME_INTERVAL) {
                requests.add(getDailyForecast());
            }

            if (city.realmGet$updatedAverage() == null || now.getTimeIntervalInMillis(city.realmGet$updatedAverage()) >= YEAR_AVERAGE_EXPIRED_TIME_INTERVAL) {
                requests.add(getYearAverage());
            }
        } finally {
            realm.close();
        }
        // With nothing expired the list is empty and the combined task completes at once.
        return Tasks.whenAll(requests);
    }

    private Task<Void> getYearAverage() {
        return Tasks.call(getExecutor(), new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // execute() is a blocking Retrofit call; it holds this executor thread, not the
                // caller's, until the response arrives.
                retrofit2.Response<Average> response = mService.average(mLatitude, mLongitude).execute();

                // Only 200 is accepted. Any other status fails the task with ERROR_UNKNOWN.
                if (response.code() != RestClient.HTTP_CODE_OK) {
                    throw new ForecastSyncException("Response code " + response.code(), ERROR_UNKNOWN);
                }

                Average average = response.body();

                if (average == null) {
                    throw new ForecastSyncException("Response is empty", ERROR_UNKNOWN);
                }

                Realm realm = Realm.getDefaultInstance();

                try {
                    City city = realm.where(City.class)
                            .equalTo("id", mCityId)
                            .findFirst();

                    // The transaction starts only after the response has been checked, so a failed
                    // or empty response leaves the stored statistics untouched.
                    realm.beginTransaction();

                    // Missing AQIValues holders are created inside the transaction, because
                    // createObject requires one; existing holders are reused and overwritten in
                    // place.
                    if (city.realmGet$yearAverage() == null) {
                        city.realmSet$yearAverage(realm.createObject(AQIValues.class));
                    }

                    if (city.realmGet$yearMaximum() == null) {
                        city.realmSet$yearMaximum(realm.createObject(AQIValues.class));
                    }

                    if (city.realmGet$yearMinimum() == null) {
                        city.realmSet$yearMinimum(realm.createObject(AQIValues.class));
                    }

                    // Each JSON index maps to one AQIValues field: pi to plume, aqi to us, caqi to
                    // eu, aqi_cn to cn and aqi_ad to ad. Its avg, min and max go to the average,
                    // minimum and maximum holders.
                    city.realmGet$yearAverage().realmSet$plume(average.pi.avg);
                    city.realmGet$yearMinimum().realmSet$plume(average.pi.min);
                    city.realmGet$yearMaximum().realmSet$plume(average.pi.max);

                    city.realmGet$yearAverage().realmSet$us(average.aqi.avg);
                    city.realmGet$yearMinimum().realmSet$us(average.aqi.min);
                    city.realmGet$yearMaximum().realmSet$us(average.aqi.max);

                    city.realmGet$yearAverage().realmSet$eu(average.caqi.avg);
                    city.realmGet$yearMinimum().realmSet$eu(average.caqi.min);
                    city.realmGet$yearMaximum().realmSet$eu(average.caqi.max);

                    city.realmGet$yearAverage().realmSet$cn(average.aqi_cn.avg);
                    city.realmGet$yearMinimum().realmSet$cn(average.aqi_cn.min);
                    city.realmGet$yearMaximum().realmSet$cn(average.aqi_cn.max);

                    city.realmGet$yearAverage().realmSet$ad(average.aqi_ad.avg);
                    city.realmGet$yearMinimum().realmSet$ad(average.aqi_ad.min);
                    city.realmGet$yearMaximum().realmSet$ad(average.aqi_ad.max);

                    // The timestamp is written in the same transaction as the values, so sync()
                    // treats the data as fresh only once it has actually been stored.
                    city.realmSet$updatedAverage(new java.util.Date());

                    realm.commitTransaction();
                } finally {
                    realm.close();
                }

                return null;
            }
        });
    }

    private Task<Void> getDailyForecast() {
        return Tasks.call(getExecutor(), new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                retrofit2.Response<List<Forecast>> response = mService.daily(mLatitude, mLongitude).execute();

                handleForecastsResponse(response, true);

                return null;
            }
        });
    }

    private Task<Void> getHourlyForecast() {
        return Tasks.call(getExecutor(), new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                retrofit2.Response<List<Forecast>> response = mService.hourly(mLatitude, mLongitude).execute();

                handleForecastsResponse(response, false);

                return null;
            }
        });
    }

    /**
     * Shared by the hourly and daily fetches; isDaily chooses which City list is replaced and
     * which update timestamp is set.
     */
    private void handleForecastsResponse(retrofit2.Response<List<Forecast>> response, boolean isDaily) throws Exception {
        if (response.code() != RestClient.HTTP_CODE_OK) {
            throw new ForecastSyncException("Response code " + response.code(), ERROR_UNKNOWN);
        }

        List<Forecast> forecasts = response.body();

        if (forecasts == null) {
            throw new ForecastSyncException("Response is empty", ERROR_UNKNOWN);
        }

        Realm realm = Realm.getDefaultInstance();

        try {
            City city = City.loadCityFromRealm(realm, mCityId);
            realm.beginTransaction();

            RealmList<com.fenrolia.air.model.realm.Forecast> realmForecasts;

            if (isDaily) {
                realmForecasts = city.realmGet$daily();
            }
            else {
                realmForecasts = city.realmGet$hourly();
            }

            // Old entries are deleted from the end one at a time; the loop ends only because each
            // deletion also removes that element from realmForecasts.
            while (!realmForecasts.isEmpty()) {
                realmForecasts.last().deleteFromRealm(true);
            }

            // Clearing and refilling happen in one transaction, so readers never see a
            // half-replaced list. An empty response leaves the list empty and still refreshes the
            // timestamp.
            for (Forecast forecast : forecasts) {
                realmForecasts.add(createRealmObject(realm, forecast));
            }

            if (isDaily) {
                city.realmSet$updatedDaily(new java.util.Date());
            }
            else {
                city.realmSet$updatedHourly(new java.util.Date());
            }

            realm.commitTransaction();
        } finally {
            realm.close();
        }
    }

    // Reads object.parentMember.member as a double
    private static double getDoubleByReflection(Object object, String parentMember, String member) throws Exception {
        // getDeclaredField searches only fields declared on the runtime class itself, not
        // inherited ones. An absent name throws NoSuchFieldException, and a null parent value
        // makes the second getClass() throw NullPointerException.
        Field parentField = object.getClass().getDeclaredField(parentMember);
        Object parentObject = parentField.get(object);

        Field memberField = parentObject.getClass().getDeclaredField(member);
        return memberField.getDouble(parentObject);
    }

    /**
     * Builds one AQIValues from the same member of five index objects. Example: with member "min"
     * on a forecast envelope, plume gets envelope.pi.min and us gets envelope.aqi.min.
     */
    private static AQIValues createRealmObject(Realm realm, Object object, String member) throws Exception {
        AQIValues realmObject = realm.createObject(AQIValues.class);
        realmObject.realmSet$plume(getDoubleByReflection(object, "pi", member));
        realmObject.realmSet$us(getDoubleByReflection(object, "aqi", member));
        realmObject.realmSet$eu(getDoubleByReflection(object, "caqi", member));
        realmObject.realmSet$cn(getDoubleByReflection(object, "aqi_cn", member));
        realmObject.realmSet$ad(getDoubleByReflection(object, "aqi_ad", member));

        return realmObject;
    }

    private static Weather createRealmObject(Realm realm, Forecast.Weather object) {
        Weather realmObject = realm.createObject(Weather.class);
        realmObject.realmSet$temperature(object.temperature);
        realmObject.realmSet$humidity(object.humidity);
        realmObject.setType(object.type);
        realmObject.realmSet$uv(object.uv);
        realmObject.realmSet$windDirection(object.wind_direction);
        realmObject.realmSet$windSpeed(object.wind_speed);

        return realmObject;
    }

    /**
     * Each pollutant gets its own new AQIValues holder with the five index values, plus the raw
     * reading value_upm stored as upm.
     */
    private static Pollutant createRealmObject(Realm realm, Forecast.Pollutant object) {
        Pollutant realmObject = realm.createObject(Pollutant.class);
        realmObject.realmSet$id(object.id);
        realmObject.realmSet$aqiValues(realm.createObject(AQIValues.class));
        realmObject.realmGet$aqiValues().realmSet$plume(object.pi);
        realmObject.realmGet$aqiValues().realmSet$us(object.aqi);
        realmObject.realmGet$aqiValues().realmSet$eu(object.caqi);
        realmObject.realmGet$aqiValues().realmSet$cn(object.aqi_cn);
        realmObject.realmGet$aqiValues().realmSet$ad(object.aqi_ad);
        realmObject.realmSet$upm(object.value_upm);

        return realmObject;
    }

    /**
     * Converts one JSON forecast and is called by handleForecastsResponse inside its transaction,
     * which createObject requires. The overload used for each part follows its static type. The
     * envelope min values become envelope25 and the max values become envelope75. A missing
     * envelope or weather leaves that field unset, and missing values leave the pollutant list
     * empty.
     */
    private static com.fenrolia.air.model.realm.Forecast createRealmObject(Realm realm, Forecast object) throws Exception {
        com.fenrolia.air.model.realm.Forecast realmObject = realm.createObject(com.fenrolia.air.model.realm.Forecast.class);
        realmObject.realmSet$timestamp(object.timestamp);

        if (object.envelope != null) {
            realmObject.realmSet$envelope25(createRealmObject(realm, object.envelope, "min"));
            realmObject.realmSet$envelope75(createRealmObject(realm, object.envelope, "max"));
        }

        if (object.weather != null) {
            realmObject.realmSet$weather(createRealmObject(realm, object.weather));
        }

        if (object.values != null) {
            for (Forecast.Pollutant pollutant : object.values) {
                realmObject.realmGet$pollutants().add(createRealmObject(realm, pollutant));
            }
        }

        // The trust index is copied even when the optional parts above are missing.
        realmObject.realmSet$confidenceIndex(object.trust_index);

        return realmObject;
    }
}
