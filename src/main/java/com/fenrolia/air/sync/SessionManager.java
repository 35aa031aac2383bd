/*
 * Holds the single process-wide session with the backend. signIn exchanges the current Firebase ID
 * token for a server Token, migrating legacy data and registering the account on first use, then
 * registers the device and seeds Realm with a User row; signOut deletes the device and wipes
 * Realm. The current Token is kept as a completed task in mTokenTask and mirrored by an
 * authenticated RestClient, both replaced together by setAuthentication, and getToken reuses or
 * refreshes that task. Blocking HTTP and Realm work runs on one cached thread pool, which
 * createSyncManager hands, together with this instance, to each sync manager it builds by
 * reflection. setApplicationContext must be called with the Application before signIn.
 */
package com.fenrolia.air.sync;

import android.content.Context;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.fenrolia.air.Application;
import com.fenrolia.air.model.json.AuthCredential;
import com.fenrolia.air.model.json.MigrateRequest;
import com.fenrolia.air.model.json.RegisterRequest;
import com.fenrolia.air.model.json.Token;
import com.fenrolia.air.model.realm.User;
import com.fenrolia.air.network.AuthService;
import com.fenrolia.air.network.RestClient;
import com.fenrolia.air.utils.Date;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.internal.Util;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Response;

public final class SessionManager {
    /**
     * Error codes carried by SessionException from signIn and getToken; their values overlap
     * SyncManager's codes, so read them only together with the exception type.
     */
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FIREBASE_NO_USER = 1;
    public static final int ERROR_AUTH_CREDENTIAL_UNKNOWN = 2;
    public static final int ERROR_AUTH_CREDENTIAL_INVALID = 3;

    /**
     * Built eagerly when the class loads, so the constructor's service creation runs on first
     * access to SessionManager.
     */
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }

    /* -------------------------------------------------------------------------------------------*
     * PRIVATE MEMBERS
     * -------------------------------------------------------------------------------------------*/
    private AuthService mAuthService;

    /**
     * Held weakly and starts empty, so getApplicationContext returns null until
     * setApplicationContext is called; signIn casts the result to Application.
     */
    private WeakReference<Context> mApplicationContext = new WeakReference<>(null);
    /**
     * Every continuation here and every manager made by createSyncManager share this pool. A
     * cached pool adds threads on demand, so a continuation that blocks in tryCreateDevice does
     * not hold up other queued work.
     */
    private Executor mExecutor = Executors.newCachedThreadPool();

    /**
     * Built from the current token's string by setAuthentication and replaced, not updated, each
     * time authentication changes.
     */
    private RestClient mAuthClient;
    /**
     * Never null after construction, because setAuthentication(null) stores a completed task with
     * a null result, which getToken treats as needing a fresh token.
     */
    private Task<Token> mTokenTask;

    /* -------------------------------------------------------------------------------------------*
     * CONSTRUCTORS / INITIALISATION
     * -------------------------------------------------------------------------------------------*/
    private SessionManager() {
        // Runs before any getToken or getAuthClient call can happen, so neither field is ever
        // null.
        setAuthentication(null);
        mAuthService = RestClient.getDefaultClient().createService(AuthService.class);
    }

    /* -------------------------------------------------------------------------------------------*
     * PUBLIC NON STATIC MEMBERS
     * -------------------------------------------------------------------------------------------*/
    public void setApplicationContext(Context context) {
        mApplicationContext = new WeakReference<>(context);
    }

    public Context getApplicationContext() {
        return mApplicationContext.get();
    }

    public RestClient getAuthClient() {
        return mAuthClient;
    }

    public <S extends SyncManager> S createSyncManager(Class<S> syncManagerClass) {
        return createSyncManager(syncManagerClass, null);
    }

    /**
     * With no object, it needs a declared (Executor, SessionManager) constructor; otherwise it
     * needs an (Executor, SessionManager, T) constructor whose T is exactly the object's class.
     * For example, a UserInfo argument selects UserSyncManager(Executor, SessionManager,
     * UserInfo). Lookup uses exact parameter types, so passing a subclass of T fails. Any
     * reflection failure, including an exception thrown by the constructor, is printed and
     * rethrown as RuntimeException.
     */
    public <S extends SyncManager> S createSyncManager(Class<S> syncManagerClass, Object object) {
        try {
            if (object != null) {
                Class<?> clazz = object.getClass();
                if (object instanceof RealmModel) {
                    // Realm-managed objects are generated proxy subclasses, so the proxy is mapped
                    // back to its model class; otherwise the constructor lookup would search for
                    // the proxy type.
                    clazz = Util.getOriginalModelClass(((RealmModel) object).getClass());
                }
                Constructor<S> constructor =
                        syncManagerClass.getDeclaredConstructor(Executor.class, SessionManager.class, clazz);
                return constructor.newInstance(mExecutor, this, object);
            } else {
                Constructor<S> constructor =
                        syncManagerClass.getDeclaredConstructor(Executor.class, SessionManager.class);
                return constructor.newInstance(mExecutor, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Signed in means a User row exists in the default Realm, which createRealmDatabase writes at
     * the end of signIn; the token state is not consulted.
     */
    public boolean isSignedIn() {
        Realm realm = Realm.getDefaultInstance();
        boolean isSignedIn = User.loadFromRealm(realm) != null;
        realm.close();
        return isSignedIn;
    }

    /**
     * Returns a task that fails with ERROR_FIREBASE_NO_USER when no Firebase user is signed in.
     * Otherwise every step below runs on mExecutor, and any exception, including SessionException
     * or DeviceSyncException, fails the returned task.
     */
    public Task<Void> signIn() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser == null) {
            return Tasks.forException(
                    new SessionException("firebaseUser == null", ERROR_FIREBASE_NO_USER));
        } else {
            // false reuses Firebase's cached ID token unless it has expired.
            return firebaseUser.getIdToken(false).continueWith(mExecutor, new Continuation<GetTokenResult, Void>() {
                @Override
                public Void then(Task<GetTokenResult> task) throws Exception {
                    // Rethrows the Firebase failure, if any, which fails the sign-in before any
                    // request is sent.
                    GetTokenResult tokenResult = task.getResult();
                    Application application = (Application) getApplicationContext();

                    Response response;

                    // Legacy data is migrated once. The flag is cleared only after tryMigrate
                    // returns, so a migration that throws leaves it set and is tried again on the
                    // next sign-in.
                    if (application.hasLegacyUserData()) {
                        MigrateRequest migrateRequest = new MigrateRequest(application.getLegacyUserId(),
                                application.getInstallationId(),
                                AuthCredential.Type.FIREBASE,
                                firebaseUser.getUid(),
                                tokenResult.getToken());

                        response = tryMigrate(migrateRequest);
                        application.clearLegacyUserData();

                        // A 409 from migration leads to fresh local credentials; 200 and 404 keep
                        // the current ones.
                        if (response.code() == RestClient.HTTP_CODE_CONFLICT) {
                            application.generateLocalCredentials();
                        }
                    }

                    AuthCredential authCredential = new AuthCredential(AuthCredential.Type.FIREBASE,
                            firebaseUser.getUid(),
                            tokenResult.getToken());

                    // tryToken throws on 401 and unexpected codes and returns the response for
                    // 200, 201 and 404.
                    response = tryToken(authCredential);

                    // 404 means the server does not know this Firebase credential, so the account
                    // is registered and the register response replaces the token response.
                    if (response.code() == RestClient.HTTP_CODE_NOT_FOUND) {
                        Locale locale = Locale.getDefault();
                        // Uppercased language code of the default locale, e.g. a French locale
                        // gives "FR".
                        String country = locale.getLanguage().toUpperCase();

                        RegisterRequest registerRequest = new RegisterRequest(country, authCredential);
                        response = tryRegister(registerRequest);
                    }

                    // At this point the response comes from tryToken or tryRegister with a
                    // non-null body, since both helpers throw otherwise; the migrate response was
                    // overwritten by the tryToken call.
                    Token token = (Token) response.body();
                    // Stored before the device manager is built, so getAuthClient() already
                    // returns the client for this token.
                    setAuthentication(token);

                    DeviceSyncManager deviceSyncManager = createSyncManager(DeviceSyncManager.class);
                    try {
                        tryCreateDevice(deviceSyncManager);
                    } catch (DeviceSyncException e) {
                        // on an authentication error or an "already exists" error
                        if (e.getErrorCode() == SyncManager.ERROR_BAD_AUTHENTICATION ||
                                e.getErrorCode() == DeviceSyncManager.ERROR_DEVICE_ALREADY_EXIST) {
                            // generate new local credentials and try creating the device once more
                            application.generateLocalCredentials();
                            // Single retry after regenerating credentials. A second failure
                            // propagates and fails sign-in, leaving the token stored but no User
                            // row written.
                            tryCreateDevice(deviceSyncManager);
                        } else {
                            throw e;
                        }
                    }

                    // Written last, so isSignedIn turns true only when every earlier step
                    // succeeded.
                    createRealmDatabase(authCredential, token.user_id);

                    return null;
                }
            });
        }
    }

    /**
     * When already signed out, this returns a completed task. Otherwise the device is deleted on
     * the server first, then local data and the token are cleared on mExecutor.
     */
    public Task<Void> signOut() {
        if (!isSignedIn()) {
            return Tasks.forResult(null);
        }
        DeviceSyncManager syncManager = createSyncManager(DeviceSyncManager.class);
        return syncManager.delete().continueWith(mExecutor, new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) throws Exception {
                try {
                    // Only a DeviceSyncException is caught; any other failure of the delete task
                    // is rethrown and skips the local cleanup below.
                    task.getResult(DeviceSyncException.class);
                } catch (DeviceSyncException e) {
                    // a failed device deletion does not prevent the local sign out
                }

                // Removing every Realm object, the User row included, is what makes isSignedIn
                // false.
                deleteRealmDatabase();
                setAuthentication(null);

                return null;
            }
        });
    }

    /**
     * Synchronized with setAuthentication, so the reuse check and the assignment of mTokenTask
     * happen under one lock and concurrent callers share a single pending request.
     */
    public synchronized Task<Token> getToken() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser == null) {
            return Tasks.forException(
                    new SessionException("firebaseUser == null", ERROR_FIREBASE_NO_USER));
        }

        // if a task exists but is not completed, assume that is the good one
        boolean useExistTask =
                mTokenTask != null && !mTokenTask.isComplete();
        // if a task exists and is completed, assume that is the good one ONLY IF
        useExistTask = useExistTask || (mTokenTask != null
                // if it was successful
                && mTokenTask.isSuccessful()
                // and if the result is not null
                && mTokenTask.getResult() != null
                // and if the token is not expired
                && mTokenTask.getResult().expired_at >= new Date().getTimestamp());

        // The task is reused while it is pending, or when it succeeded with an unexpired token.
        // For example, with expired_at 1000, a timestamp of 1000 still reuses it and 1001 fetches
        // a new one. A failed task, or the null-result task left by setAuthentication(null), leads
        // to a new request.
        if (useExistTask) {
            return mTokenTask;
        }

        // Unlike signIn, a 404 here is not followed by registration; it fails the task with
        // ERROR_AUTH_CREDENTIAL_UNKNOWN.
        mTokenTask = firebaseUser.getIdToken(false).continueWith(mExecutor, new Continuation<GetTokenResult, Token>() {
            @Override
            public Token then(Task<GetTokenResult> task) throws SessionException, IOException {
                GetTokenResult result = task.getResult();

                Call<Token> call = mAuthService.token(new AuthCredential(
                        AuthCredential.Type.FIREBASE, firebaseUser.getUid(), result.getToken()));
                Response<Token> response = call.execute();

                Token token;

                switch (response.code()) {
                    case RestClient.HTTP_CODE_OK:
                    case RestClient.HTTP_CODE_CREATED:
                        token = response.body();
                        if (token == null) {
                            throw new SessionException("/token: response is empty", ERROR_UNKNOWN);
                        }
                        // Replaces mTokenTask with a completed task. setAuthentication must wait
                        // for the lock getToken holds, so this always lands after getToken has
                        // stored the pending task, never before.
                        setAuthentication(token);
                        break;
                    case RestClient.HTTP_CODE_NOT_FOUND:
                        throw new SessionException("Authentication credential is unknown",
                                ERROR_AUTH_CREDENTIAL_UNKNOWN);
                    case RestClient.HTTP_CODE_BAD_AUTHENTICATION:
                        throw new SessionException("Authentication credential is invalid",
                                ERROR_AUTH_CREDENTIAL_INVALID);
                    default:
                        throw new SessionException("/token: response code " + response.code(), ERROR_UNKNOWN);
                }

                return token;
            }
        });

        return mTokenTask;
    }

    /* -------------------------------------------------------------------------------------------*
     * PRIVATE NON STATIC MEMBERS
     * -------------------------------------------------------------------------------------------*/
    private synchronized void setAuthentication(Token token) {
        // Token and client are swapped together so getToken and getAuthClient reflect the same
        // session; a null token yields a client built with no token string.
        mTokenTask = Tasks.forResult(token);
        mAuthClient = RestClient.getAuthClient(token != null ? token.token : null);
    }

    /**
     * Returns the register response only when it is 201 or 409 with a body; 401 becomes
     * ERROR_AUTH_CREDENTIAL_INVALID and every other code ERROR_UNKNOWN.
     */
    private Response<Token> tryRegister(RegisterRequest registerRequest) throws Exception {
        Call<Token> call = mAuthService.register(registerRequest);

        Response<Token> response = call.execute();
        Token token = null;

        switch (response.code()) {
            case RestClient.HTTP_CODE_CREATED:
            case RestClient.HTTP_CODE_CONFLICT:
                // check if response body is not empty
                token = response.body();
                if (token == null) {
                    throw new SessionException("/register: response is empty", ERROR_UNKNOWN);
                }
                break;
            case RestClient.HTTP_CODE_BAD_AUTHENTICATION:
                throw new SessionException("Authentication credential is invalid",
                        ERROR_AUTH_CREDENTIAL_INVALID);
            default:
                throw new SessionException("/register: response is empty", ERROR_UNKNOWN);
        }

        return response;
    }

    /**
     * Accepts 200, 404 and 409 and returns the response so the caller can check for 409; 401
     * throws ERROR_AUTH_CREDENTIAL_INVALID and any other code ERROR_UNKNOWN.
     */
    private Response<com.fenrolia.air.model.json.Object> tryMigrate(MigrateRequest migrateRequest) throws Exception {
        Call<com.fenrolia.air.model.json.Object> call = mAuthService.migration(migrateRequest);
        Response<com.fenrolia.air.model.json.Object> response = call.execute();

        switch (response.code()) {
            case RestClient.HTTP_CODE_OK:
            case RestClient.HTTP_CODE_CONFLICT:
                // there are nothing to analyze here
                break;
            case RestClient.HTTP_CODE_BAD_AUTHENTICATION:
                throw new SessionException("Authentication credential is invalid",
                        ERROR_AUTH_CREDENTIAL_INVALID);
            case RestClient.HTTP_CODE_NOT_FOUND:
                break;
            default:
                throw new SessionException("/migrate: response is empty", ERROR_UNKNOWN);
        }

        return response;
    }

    /**
     * Blocking call, run on mExecutor from signIn's continuation.
     */
    private Response<Token> tryToken(AuthCredential authCredential) throws Exception {
        Call<Token> call = mAuthService.token(authCredential);

        Response<Token> response = call.execute();
        Token token;

        switch (response.code()) {
            case RestClient.HTTP_CODE_OK:
            case RestClient.HTTP_CODE_CREATED:
                // check if response body is not empty
                token = response.body();
                if (token == null) {
                    throw new SessionException("/token: response is empty", ERROR_UNKNOWN);
                }
                break;
            case RestClient.HTTP_CODE_BAD_AUTHENTICATION:
                throw new SessionException("Authentication credential is invalid",
                        ERROR_AUTH_CREDENTIAL_INVALID);
            case RestClient.HTTP_CODE_NOT_FOUND:
                // do nothing here. This situation will be manage in signIn()
                break;
            default:
                throw new SessionException("/token: response code " + response.code(), ERROR_UNKNOWN);
        }

        return response;
    }

    /**
     * Blocks the current thread until the device is created. Tasks.await throws on the main
     * thread, so this is only called from signIn's continuation on mExecutor.
     */
    private Task<Void> tryCreateDevice(DeviceSyncManager deviceSyncManager)
            throws DeviceSyncException, ExecutionException, InterruptedException {
        Task<Void> createTask = deviceSyncManager.create();
        try {
            Tasks.await(createTask);
        } catch (ExecutionException e) {
            // Unwraps DeviceSyncException so signIn can read its error code; other causes stay
            // wrapped in ExecutionException.
            if (e.getCause() != null && e.getCause() instanceof DeviceSyncException) {
                // unwrap the device sync failure for the caller
                throw (DeviceSyncException) e.getCause();
            }
            throw e;
        }
        return createTask;
    }

    /**
     * Clearing and inserting in one transaction replaces any previous user's data with a single
     * User row keyed by the server's user_id.
     */
    private void createRealmDatabase(AuthCredential authCredential, long userId) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // clear any existing data before creating the user
        realm.deleteAll();

        // userId is the primary key, so the deleteAll before it also keeps this insert from
        // clashing with a leftover row of the same id.
        realm.createObject(User.class, userId);

        realm.commitTransaction();
        realm.close();
    }

    private void deleteRealmDatabase() {
        Realm realm = Realm.getDefaultInstance();
        // executeTransaction commits the deletion, or cancels it and rethrows if it fails.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.deleteAll();
            }
        });
        realm.close();
    }
}
