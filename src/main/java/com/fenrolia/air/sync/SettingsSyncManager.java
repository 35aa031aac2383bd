/*
 * Keeps the signed-in user's Settings row in step with the server. commit edits the local row and
 * marks it unsynced. sync first obtains a token from SessionManager, then pushes the local
 * settings when they are unsynced or otherwise pulls the server's. It then writes the server
 * result back into Realm as synced. Network and Realm work run on the executor shared from
 * SessionManager, and failures surface as SettingsSyncException through the returned task.
 */
package com.fenrolia.air.sync;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.fenrolia.air.model.AQI;
import com.fenrolia.air.model.PollutantUnit;
import com.fenrolia.air.model.Sensibility;
import com.fenrolia.air.model.SpeedUnit;
import com.fenrolia.air.model.TemperatureUnit;
import com.fenrolia.air.model.json.Token;
import com.fenrolia.air.model.realm.Settings;
import com.fenrolia.air.model.realm.User;
import com.fenrolia.air.network.RestClient;
import com.fenrolia.air.network.UserService;
import com.fenrolia.air.utils.Date;

import io.realm.Realm;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Response;

public class SettingsSyncManager extends SyncManager {
    /**
     * Raised by pull when the server answers 404.
     */
    public static final int ERROR_SETTINGS_NOT_FOUND = 257;

    private UserService mService;

    /**
     * getAuthClient() is read once, here, so the service keeps the client current when this
     * manager was created.
     */
    SettingsSyncManager(Executor executor, SessionManager sessionManager) {
        super(executor, sessionManager);
        mService = sessionManager.getAuthClient().createService(UserService.class);
    }

    /**
     * Applies the edit on the executor, stamps updatedAt and clears sync so the next sync() pushes
     * it. Exceptions are printed and rethrown, so the returned task fails when the edit fails,
     * e.g. with no User row.
     */
    public Task<Void> commit(final Transaction<Settings> updateTransaction) {
        return Tasks.call(getExecutor(), new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                Realm realm = Realm.getDefaultInstance();
                try {
                    User user = User.loadFromRealm(realm);

                    realm.beginTransaction();
                    // The first edit creates and attaches an empty Settings object inside the same
                    // transaction.
                    if (user.realmGet$settings() == null) {
                        user.realmSet$settings(realm.createObject(Settings.class));
                    }
                    updateTransaction.execute(realm, user.realmGet$settings());
                    user.realmGet$settings().realmSet$updatedAt(new Date().getTimestamp());
                    user.realmGet$settings().realmSet$sync(false);
                    realm.commitTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Cancel only if a transaction is open; a failure before beginTransaction
                    // leaves none.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    throw e;
                } finally {
                    realm.close();
                }
                return null;
            }
        });
    }

    @Override
    public Task<Void> sync() {
        return getSessionManager().getToken().continueWith(getExecutor(), new Continuation<Token, Void>() {
            @Override
            public Void then(Task<Token> task) throws Exception {
                // Rethrows a token failure, so no settings request is made without a session.
                task.getResult();

                Realm realm = Realm.getDefaultInstance();
                User user = User.loadFromRealm(realm);

                com.fenrolia.air.model.json.Settings successfulSettings;

                // Pushing the settings to the server if
                // the local one exists and hasn't been sync yet
                try {
                    // Pending local edits are pushed and never pulled over, so server values
                    // cannot overwrite unsynced local changes.
                    if (user.realmGet$settings() != null &&
                            user.realmGet$settings().realmGet$sync() == false) {
                        com.fenrolia.air.model.json.Settings jsonSettings = new com.fenrolia.air.model.json.Settings();
                        jsonSettings.main_activity = user.realmGet$settings().getMainActivity();
                        jsonSettings.sensibility = user.realmGet$settings().getSensibility();
                        jsonSettings.temperature_unit = user.realmGet$settings().getTemperatureUnit();
                        jsonSettings.speed_unit = user.realmGet$settings().getWindSpeedUnit();
                        jsonSettings.aqi_type = user.realmGet$settings().getAqi();
                        jsonSettings.pollutant_unit = user.realmGet$settings().getPollutantUnit();
                        jsonSettings.email_marketing = user.realmGet$settings().isMarketingEmail();
                        jsonSettings.privacy_version = user.realmGet$settings().getPrivacyVersion();
                        jsonSettings.validation_date_privacy =
                                user.realmGet$settings().getValidationDatePrivacy();

                        // push copies the server's updated_at into jsonSettings, so the comparison
                        // below uses the server's timestamp.
                        push(jsonSettings);
                        successfulSettings = jsonSettings;
                    }
                    // Pulling the settings if there isn't any local one or
                    // in case the local settings is already sync'd.
                    else {
                        // A 404 here fails the whole sync with ERROR_SETTINGS_NOT_FOUND.
                        successfulSettings = pull();
                    }

                    // Writes only when there is no local row or the local timestamp differs from
                    // the server's. For example, a pushed local updatedAt of 500 answered with
                    // updated_at 520 is written back.
                    if (user.realmGet$settings() == null ||
                            user.realmGet$settings().realmGet$updatedAt() != successfulSettings.updated_at) {
                        realm.beginTransaction();
                        updateDatabase(realm, user, successfulSettings);
                        realm.commitTransaction();
                    }
                } finally {
                    realm.close();
                }

                return null;
            }
        });
    }

    /**
     * Accepts 200 or 201 with a body; 401 becomes ERROR_BAD_AUTHENTICATION and other codes
     * ERROR_UNKNOWN.
     */
    private void push(com.fenrolia.air.model.json.Settings jsonSettings)
            throws Exception {

        Call<com.fenrolia.air.model.json.Settings> call = mService.createOrUpdateSettings(jsonSettings);
        Response<com.fenrolia.air.model.json.Settings> response = call.execute();

        switch (response.code()) {
            case RestClient.HTTP_CODE_OK:
            case RestClient.HTTP_CODE_CREATED:
                break;
            case RestClient.HTTP_CODE_BAD_AUTHENTICATION:
                throw new SettingsSyncException("Bad authentication", ERROR_BAD_AUTHENTICATION);
            default:
                throw new SettingsSyncException("Response code " + response.code(), ERROR_UNKNOWN);
        }

        com.fenrolia.air.model.json.Settings responseSettings = response.body();

        if (responseSettings == null) {
            throw new SettingsSyncException("Response is empty", ERROR_UNKNOWN);
        }

        // Mutates the caller's object instead of returning the response.
        jsonSettings.updated_at = responseSettings.updated_at;
    }

    /**
     * Only 200 with a body succeeds; 404, 401 and other codes map to ERROR_SETTINGS_NOT_FOUND,
     * ERROR_BAD_AUTHENTICATION and ERROR_UNKNOWN.
     */
    private com.fenrolia.air.model.json.Settings pull() throws Exception {
        Call<com.fenrolia.air.model.json.Settings> call = mService.getSettings();
        Response<com.fenrolia.air.model.json.Settings> response = call.execute();

        switch (response.code()) {
            case RestClient.HTTP_CODE_OK:
                break;
            case RestClient.HTTP_CODE_NOT_FOUND:
                throw new SettingsSyncException("Settings not found", ERROR_SETTINGS_NOT_FOUND);
            case RestClient.HTTP_CODE_BAD_AUTHENTICATION:
                throw new SettingsSyncException("Bad authentication", ERROR_BAD_AUTHENTICATION);
            default:
                throw new SettingsSyncException("Response code " + response.code(), ERROR_UNKNOWN);
        }

        if (response.body() == null) {
            throw new SettingsSyncException("Response is empty", ERROR_UNKNOWN);
        }

        return response.body();
    }

    /**
     * Must run inside an open transaction; copies the server fields into the local Settings,
     * creating it if missing.
     */
    private void updateDatabase(Realm realm, User user, com.fenrolia.air.model.json.Settings settings) {
        if (user.realmGet$settings() == null) {
            user.realmSet$settings(realm.createObject(Settings.class));
        }

        user.realmGet$settings().setMainActivity(settings.main_activity);

        // Missing enum values fall back to defaults, which are also written back into the passed
        // object.
        if (settings.sensibility == null) {
            settings.sensibility = Sensibility.NORMAL;
        }
        user.realmGet$settings().setSensibility(settings.sensibility);

        if (settings.temperature_unit == null) {
            settings.temperature_unit = TemperatureUnit.CELSIUS;
        }
        user.realmGet$settings().setTemperatureUnit(settings.temperature_unit);

        if (settings.speed_unit == null) {
            settings.speed_unit = SpeedUnit.KILOMETER_PER_HOUR;
        }
        user.realmGet$settings().setWindSpeedUnit(settings.speed_unit);

        if (settings.aqi_type == null) {
            settings.aqi_type = AQI.PLUME;
        }
        user.realmGet$settings().setAqi(settings.aqi_type);

        if (settings.pollutant_unit == null) {
            settings.pollutant_unit = PollutantUnit.AQI;
        }
        user.realmGet$settings().setPollutantUnit(settings.pollutant_unit);

        user.realmGet$settings().setMarketingEmail(settings.email_marketing);
        user.realmGet$settings().setPrivacyVersion(settings.privacy_version);
        user.realmGet$settings().setValidationDatePrivacy(settings.validation_date_privacy);
        // Marking the row synced makes the next sync pull instead of push.
        user.realmGet$settings().realmSet$sync(true);
    }
}
