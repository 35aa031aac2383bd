/*
 * Keeps the user's notification settings in step between Realm and the server, using the session's
 * authenticated user service. commit() applies a local edit and marks the stored settings unsynced
 * with a fresh timestamp. sync() waits for a session token, then pushes the local settings if they
 * are unsynced, or otherwise pulls the server's copy. It writes the result back through
 * updateDatabase, which marks the settings synced. pull and push map HTTP statuses to
 * NotificationsSyncException error codes.
 */
package com.fenrolia.air.sync;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.fenrolia.air.model.json.NotificationSettings;
import com.fenrolia.air.model.json.Token;
import com.fenrolia.air.model.realm.City;
import com.fenrolia.air.model.realm.Notifications;
import com.fenrolia.air.model.realm.User;
import com.fenrolia.air.network.RestClient;
import com.fenrolia.air.network.UserService;
import com.fenrolia.air.utils.Date;

import io.realm.Realm;

import java.util.concurrent.Executor;

public class NotificationsSyncManager extends SyncManager {

    /**
     * Error code that pull() uses when the server answers with HTTP_CODE_NOT_FOUND.
     */
    public static final int ERROR_SETTINGS_NOT_FOUND = 257;

    private UserService mService;

    NotificationsSyncManager(Executor executor, SessionManager sessionManager) {
        super(executor, sessionManager);

        mService = sessionManager.getAuthClient().createService(UserService.class);
    }

    /**
     * The caller's transaction receives a Notifications object that exists even if the user had
     * none. Setting sync to false afterwards makes the next sync() push these values instead of
     * pulling.
     */
    public Task<Void> commit(final Transaction<Notifications> transaction) {
        // Exceptions are printed and rethrown, so the returned task fails. On failure
        // the transaction is never committed.
        return Tasks.call(getExecutor(), () -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                User user = User.loadFromRealm(realm);
                realm.beginTransaction();

                if (user.realmGet$notifications() == null) {
                    user.realmSet$notifications(realm.createObject(Notifications.class));
                }

                transaction.execute(realm, user.realmGet$notifications());

                user.realmGet$notifications().realmSet$sync(false);
                user.realmGet$notifications().realmSet$updatedAt(new Date().getTimestamp());

                realm.commitTransaction();
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }

            return null;
        });
    }

    @Override
    public Task<Void> sync() {
        return getSessionManager().getToken().continueWith(getExecutor(), new Continuation<Token, Void>() {
            @Override
            public Void then(Task<Token> task) throws Exception {
                // getResult() rethrows a failure of the token task, so no network call or database
                // change happens without a token.
                task.getResult();

                Realm realm = Realm.getDefaultInstance();
                User user = User.loadFromRealm(realm);

                try {
                    NotificationSettings settings;

                    // Unsynced local settings take precedence and are pushed. With no local
                    // record, or a synced one, the server's copy is pulled, so a pull failure such
                    // as ERROR_SETTINGS_NOT_FOUND fails the whole task.
                    if (user.realmGet$notifications() == null || user.realmGet$notifications().realmGet$sync()) {
                        settings = pull();
                    }
                    else {
                        settings = new NotificationSettings();
                        // The linked city's id is boxed into location_id; no city gives null.
                        settings.location_id = user.realmGet$notifications().realmGet$city() != null ? Long.valueOf(user.realmGet$notifications().realmGet$city().realmGet$id()) : null;
                        settings.smart_report = user.realmGet$notifications().realmGet$smartReport();
                        settings.morning_report = user.realmGet$notifications().realmGet$morningReport();
                        settings.evening_report = user.realmGet$notifications().realmGet$eveningReport();

                        push(settings);
                    }

                    // After a push, settings.updated_at holds the server's timestamp. The database
                    // is written only when there is no local record or that timestamp differs from
                    // the stored one.
                    if (user.realmGet$notifications() == null || settings.updated_at != user.realmGet$notifications().realmGet$updatedAt()) {
                        realm.beginTransaction();
                        updateDatabase(realm, user, settings);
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
     * Only updated_at is copied back from the response into settings; the other fields keep the
     * values that were sent.
     */
    final void push(NotificationSettings settings) throws Exception {
        retrofit2.Response<NotificationSettings> response = mService.createOrUpdateNotificationSettings(settings).execute();

        switch (response.code()) {
            case RestClient.HTTP_CODE_OK:
            case RestClient.HTTP_CODE_CREATED:
                break;
            // A 403 maps to ERROR_BAD_AUTHENTICATION. Any other status other than 200 or 201
            // maps to ERROR_UNKNOWN.
            case RestClient.HTTP_CODE_BAD_AUTHENTICATION:
                throw new NotificationsSyncException("Bad authentication", ERROR_BAD_AUTHENTICATION);
            default:
                throw new NotificationsSyncException("Response code " + response.code(), ERROR_UNKNOWN);
        }

        NotificationSettings result = response.body();

        if (result == null) {
            throw new NotificationsSyncException("Response is empty", ERROR_UNKNOWN);
        }

        settings.updated_at = result.updated_at;
    }

    /**
     * Accepts only 200 with a non-null body; every other outcome throws, so callers never receive
     * null.
     */
    final NotificationSettings pull() throws Exception {
        retrofit2.Response<NotificationSettings> response = mService.getNotificationSettings().execute();

        switch (response.code()) {
            case RestClient.HTTP_CODE_OK:
                break;
            case RestClient.HTTP_CODE_BAD_AUTHENTICATION:
                throw new NotificationsSyncException("Bad authentication", ERROR_BAD_AUTHENTICATION);
            case RestClient.HTTP_CODE_NOT_FOUND:
                throw new NotificationsSyncException("Settings not found", ERROR_SETTINGS_NOT_FOUND);
            default:
                throw new NotificationsSyncException("Response code " + response.code(), ERROR_UNKNOWN);
        }

        if (response.body() == null) {
            throw new NotificationsSyncException("Response is empty", ERROR_UNKNOWN);
        }

        return response.body();
    }

    /**
     * Must be called inside an open transaction. A null location_id clears the linked city.
     * Setting sync to true makes a later sync() pull rather than push.
     */
    final void updateDatabase(Realm realm, User user, NotificationSettings settings) {
        if (user.realmGet$notifications() == null) {
            user.realmSet$notifications(realm.createObject(Notifications.class));
        }

        if (settings.location_id != null) {
            user.realmGet$notifications().realmSet$city(City.loadCityFromRealm(realm, settings.location_id));
        }
        else {
            user.realmGet$notifications().realmSet$city(null);
        }

        user.realmGet$notifications().realmSet$smartReport(settings.smart_report);
        user.realmGet$notifications().realmSet$morningReport(settings.morning_report);
        user.realmGet$notifications().realmSet$eveningReport(settings.evening_report);
        user.realmGet$notifications().realmSet$updatedAt(settings.updated_at);
        user.realmGet$notifications().realmSet$sync(true);
    }
}
