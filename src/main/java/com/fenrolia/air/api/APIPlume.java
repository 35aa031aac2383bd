/*
 * Wraps one Retrofit REST client for the air-quality backend in an eagerly created singleton and
 * offers AsyncTask subclasses that call it on worker threads. The constructor builds the
 * PlumeService once, with a Gson converter that reads epoch-second numbers as Dates; in debug
 * builds it targets the dev endpoint and adds Basic auth headers. Each task reads the shared
 * service and application from the singleton. Most tasks store what they fetch in the
 * PlumeApplication through put or setUser followed by apply; the zone list is written to a private
 * zones.json file instead. PostAppConfigTask marks the config as pending before it runs and clears
 * that mark only after a successful post, renewing the access token once when the server answers
 * 403.
 */
package com.fenrolia.air.api;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.fenrolia.air.PlumeApplication;
import com.fenrolia.air.models.PlumeIndex;
import com.fenrolia.air.models.Settings;
import com.fenrolia.air.models.User;
import com.fenrolia.air.models.Zone;
import com.fenrolia.air.models.json.SignInResponse;
import com.fenrolia.air.models.json.SignUpResponse;
import com.fenrolia.air.models.json.Weather;
import com.fenrolia.air.models.json.ZoneValues;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.mime.TypedByteArray;

public class APIPlume {

    /**
     * Built in the static initializer when the class is first used, so the constructor reads
     * PlumeApplication.getInstance() at that moment and the application must already be available
     * then.
     */
    private static APIPlume ourInstance = new APIPlume();
    private PlumeService mService = null;
    private PlumeApplication mApplication = null;

    /**
     * Set by RefreshTask on its worker thread: true after a RetrofitError, false after all three
     * requests succeed; other threads read it directly.
     */
    public boolean lastRefreshFailed = false;

    private static final String API_DEV_URL = "http://api-dev.example/0.1/";
    private static final String API_PROD_URL = "https://api.example/0.1/";

    public static APIPlume getInstance() {
        return ourInstance;
    }

    private APIPlume() {
        mApplication = PlumeApplication.getInstance();

        GsonBuilder gsonBuilder = new GsonBuilder();
        // The backend sends dates as epoch seconds, which DateJsonDeserializer turns into
        // millisecond Dates.
        gsonBuilder.registerTypeAdapter(Date.class, new DateJsonDeserializer());

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(PlumeApplication.DEBUG ? API_DEV_URL : API_PROD_URL)
                .setConverter(new GsonConverter(gsonBuilder.create()))
                .setLogLevel(PlumeApplication.DEBUG ? RestAdapter.LogLevel.BASIC : RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade requestFacade) {
                        // Both headers are added only in debug builds; production requests get
                        // neither header from this interceptor.
                        if (PlumeApplication.DEBUG) {
                            final String username = "API_USERNAME";
                            final String password = "API_PASSWORD";
                            // NO_WRAP keeps the encoded credentials on one line, because a line
                            // break inside a header value would corrupt the header.
                            String basic = "Basic " + Base64.encodeToString((username + ":" + password).getBytes(), Base64.NO_WRAP);
                            requestFacade.addHeader("Accept", "application/json");
                            requestFacade.addHeader("Authorization", basic);
                        }
                    }
                })
                .build();

        mService = restAdapter.create(PlumeService.class);
    }

    /**
     * Retrofit 1 runs these methods synchronously and reports network and HTTP failures as
     * RetrofitError, so the tasks call them only from doInBackground.
     */
    public interface PlumeService {
        @GET("/weather.php")
        List<Weather> weathers(@Query("zone") String zone, @Query("ts_min") Integer tsMin, @Query("ts_max") Integer tsMax);
        @GET("/zone-values.php")
        ZoneValues measures(@Query("zone") String zone, @Query("ts_min") Integer tsMin, @Query("ts_max") Integer tsMax);
        @GET("/prediction.php")
        ZoneValues predictions(@Query("zone") String zone);

        /**
         * Returns the raw Response so UpdateZoneInfosTask can save the body bytes unparsed.
         */
        @GET("/zones.php")
        Response zones();

        /**
         * Each entry of the favorites list is sent as its own repeated zones[] form field next to
         * the mapped options.
         */
        @FormUrlEncoded
        @POST("/appconfig.php")
        Response postAppConfig(@FieldMap Map<String, String> options, @Field("zones[]") List<String> favoritesZone);

        @FormUrlEncoded
        @POST("/appevent.php")
        Response postAppEvents(@FieldMap Map<String, String> options);

        @FormUrlEncoded
        @POST("/user.php")
        SignUpResponse signUp(@FieldMap Map<String, String> options);

        @FormUrlEncoded
        @POST("/access.php")
        SignInResponse signIn(@FieldMap Map<String, String> options);
    }

    public static abstract class UpdateZoneInfosTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            PlumeService service = APIPlume.getInstance().mService;
            try {
                Response resp = service.zones();
                // The file is opened only after zones() returns, so a RetrofitError keeps the
                // previous zones.json; the cast below relies on Retrofit having buffered the body
                // as a TypedByteArray.
                FileOutputStream fs = APIPlume.getInstance().mApplication.openFileOutput("zones.json", Context.MODE_PRIVATE);
                try {
                    fs.write(((TypedByteArray) resp.getBody()).getBytes());
                } finally {
                    // Closing in finally runs before the IOException handler deletes the partly
                    // written file.
                    fs.close();
                }
            } catch (RetrofitError e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();

                // In case of an error, delete old file
                APIPlume.getInstance().mApplication.deleteFile("zones.json");
            }

            return null;
        }
    }

    public static abstract class RefreshTask extends AsyncTask<Void, Float, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            PlumeService service = APIPlume.getInstance().mService;
            // The current zone is read once, and its code is sent with all three requests.
            Zone z = APIPlume.getInstance().mApplication.getCurrentZone();

            // Progress goes 0, 0.33 and 0.66 as requests finish, and 1 is published even after a
            // failure so listeners always see the end.
            publishProgress(0f);

            // Request the last 24 hours, aligned on the hour (weather also covers the next 24 hours)
            final int secondsInADay = 60 * 60 * 24;
            int tsNow = (int) (new Date().getTime() / 1000);
            int tsStart = tsNow - secondsInADay;
            // Rounds the start down to the hour. For tsNow = 1,000,000: 1,000,000 - 86,400 =
            // 913,600, and 913,600 % 3,600 = 2,800, so the start is 910,800 and tsEnd is 997,200.
            tsStart -= tsStart % 3600;
            int tsEnd = tsStart + secondsInADay;

            try {
                // Weather asks for one more day past tsEnd: with tsStart 910,800 it runs to
                // 1,083,600 while measures stop at 997,200.
                List<Weather> externalWeather = service.weathers(z.info.code, tsStart, tsEnd + secondsInADay);
                publishProgress(0.33f);

                ZoneValues measures = service.measures(z.info.code, tsStart, tsEnd);
                publishProgress(0.66f);

                ZoneValues predictions = service.predictions(z.info.code);
                // Reached only when all three requests succeeded, so a failure in any of them
                // stores nothing; apply follows put to persist the batch.
                APIPlume.getInstance().mApplication.put(z.info.code, measures, predictions, externalWeather);
                APIPlume.getInstance().mApplication.apply();

                APIPlume.getInstance().lastRefreshFailed = false;
            } catch (RetrofitError e) {
                e.printStackTrace();
                APIPlume.getInstance().lastRefreshFailed = true;
            }

            publishProgress(1f);
            return null;
        }
    }

    public static abstract class UpdateZoneTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Zone code sent as the zone query parameter.
         */
        protected String mZone;

        public UpdateZoneTask(String zone) {
            super();
            mZone = zone;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            PlumeService service = APIPlume.getInstance().mService;

            // Request the last 24 hours, aligned on the hour
            final int tsNow = (int) (new Date().getTime() / 1000);
            // Same hour-aligned window as RefreshTask in one expression: for tsNow = 90,000,
            // 90,000 - 86,400 = 3,600 and 3,600 % 3,600 = 0, so tsStart is 3,600 and tsEnd 90,000.
            final int tsStart = tsNow - 86400 - ((tsNow - 86400) % 3600);
            final int tsEnd = tsStart + 86400;

            try {
                ZoneValues measures = service.measures(mZone, tsStart, tsEnd);

                // Only measures are fetched here, so predictions and weather are passed as null.
                APIPlume.getInstance().mApplication.put(mZone, measures, null, null);
                APIPlume.getInstance().mApplication.apply();
                return true;
            } catch (RetrofitError e) {
                e.printStackTrace();
            }

            // Reached only after a RetrofitError, telling the subclass that nothing was stored.
            return false;
        }
    }


    private static class DateJsonDeserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Multiplies seconds by 1000 because Date expects milliseconds: 1,500,000,000 becomes
            // 1,500,000,000,000.
            return new Date(json.getAsLong() * 1000);
        }
    }

    public static abstract class SignUpTask extends AsyncTask<Void, Float, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            PlumeService service = APIPlume.getInstance().mService;
            // The stored user object is changed in place; the new password reaches storage through
            // setUser only after the sign-up succeeds.
            final User user = APIPlume.getInstance().mApplication.getStoredUser();
            // Password must be generated
            user.password = UUID.randomUUID().toString();

            Map<String, String> post = new HashMap<String, String>();
            post.put("device_type", "ANDROID");
            post.put("device_id", APIPlume.getInstance().mApplication.getInstallationId());
            // Sends the upper-cased country code of the default locale, such as "FR", which is
            // empty when the locale has no country.
            post.put("locale", Locale.getDefault().getCountry().toUpperCase());
            if (user.email != null) {
                post.put("email", user.email);
            }
            if (user.firstname != null) {
                post.put("first_name", user.firstname);
            }
            if (user.lastname != null) {
                post.put("last_name", user.lastname);
            }
            if (user.gender != null) {
                post.put("gender", user.gender);
            }
            post.put("pwd", user.password);
            // The three third-party fields are sent as a group, only when an app type is set.
            if (user.appType != null) {
                post.put("tier_type", user.appType);
                post.put("tier_id", user.appID);
                post.put("tier_token", user.appToken);
            }

            try {
                SignUpResponse resp = service.signUp(post);
                // The server's token and user id are copied onto the user before it is stored, so
                // later SignInTask and PostAppConfigTask runs can send them.
                user.accessToken = resp.token.value;
                user.id = resp.user.id;
                APIPlume.getInstance().mApplication.setUser(user);
                APIPlume.getInstance().mApplication.apply();
                return true;
            } catch (RetrofitError e) {
                // Failures return false without logging.
                return false;
            }
        }
    }

    public static class SignInTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            PlumeService service = APIPlume.getInstance().mService;
            // Signs in with the id and password saved by an earlier sign-up.
            final User user = APIPlume.getInstance().mApplication.getStoredUser();

            // Map params
            Map<String, String> post = new HashMap<String, String>();
            post.put("user_id", user.id);
            post.put("pwd", user.password);

            try {
                SignInResponse resp = service.signIn(post);
                user.accessToken = resp.value;
                APIPlume.getInstance().mApplication.setUser(user);
                APIPlume.getInstance().mApplication.apply();
                return true;
            } catch (RetrofitError e) {
                // On an HTTP 403 the response body is logged as text; any other failure, including
                // one with no response, prints the stack trace.
                if (e.getResponse() != null && e.getResponse().getStatus() == 403) {
                    Log.d("SignIn", new String(((TypedByteArray) e.getResponse().getBody()).getBytes()));
                } else {
                    e.printStackTrace();
                }
            }
            return false;
        }
    }

    public static class PostAppConfigTask extends AsyncTask<Void, Void, Boolean> {
        /**
         * Indexed by settings.favoriteActivity, so activity values 0 to 3 map to these strings in
         * this order.
         */
        private static final String[] sActivityStrings = {
                "running",
                "cycling",
                "baby",
                "eatingout",
        };

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Runs on the UI thread before the request; the pending mark stays set unless
            // onPostExecute clears it after a successful post.
            APIPlume.getInstance().mApplication.needPostAppConfig(true);
        }

        @Override
        protected Boolean doInBackground(Void... aVoid) {
            PlumeService service = APIPlume.getInstance().mService;
            final Settings settings = Settings.getInstance();
            final User user = APIPlume.getInstance().mApplication.getStoredUser();

            // Without an id and token no request is made, and returning false leaves the config
            // pending.
            if (user.id == null || user.accessToken == null) {
                return false;
            }

            // Map params
            Map<String, String> post = new HashMap<String, String>();
            post.put("user_id", user.id);
            post.put("token", user.accessToken);
            // Booleans are sent as "1" or "0".
            post.put("notif_alert", settings.isPeakAlertsNotification ? "1" : "0");
            post.put("notif_evening", settings.isEveningForecastNotification ? "1" : "0");
            post.put("notif_morning", settings.isMorningForecastNotification ? "1" : "0");
            post.put("sensibility", String.valueOf(settings.sensibility));
            // A favoriteActivity of NO_ACTIVITY is sent as an empty string.
            post.put("main_activity", settings.favoriteActivity != PlumeIndex.NO_ACTIVITY ? sActivityStrings[settings.favoriteActivity] : "");
            if (user.deviceToken != null) {
                post.put("notif_token", user.deviceToken);
            }

            try {
                service.postAppConfig(post, user.favoriteZones);
                return true;
            } catch (RetrofitError e) {
                // Only a 403 triggers a token renewal; any other failure returns false straight
                // away.
                if (e.getResponse() != null && e.getResponse().getStatus() == 403) {

                    // Access token expired - renew
                    try {
                        // A separate map is used for the sign-in request, so the config fields
                        // are kept.
                        Map<String, String> signIn = new HashMap<String, String>();
                        signIn.put("user_id", user.id);
                        signIn.put("pwd", user.password);
                        SignInResponse resp = service.signIn(signIn);
                        user.accessToken = resp.value;
                        APIPlume.getInstance().mApplication.setUser(user);
                        APIPlume.getInstance().mApplication.apply();

                        // The single retry sends the same config fields with the renewed token.
                        post.put("token", user.accessToken);
                        service.postAppConfig(post, user.favoriteZones);
                        return true;
                    } catch (RetrofitError e1) {
                        // A failed renewal or a failed retry both fall through to return false.
                        e1.printStackTrace();
                    }

                } else {
                    e.printStackTrace();
                }
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean posted) {
            super.onPostExecute(posted);

            // A true result clears the pending mark and false keeps it; a cancelled task calls
            // onCancelled instead, so the mark stays set.
            APIPlume.getInstance().mApplication.needPostAppConfig(!posted);
        }
    }
}
