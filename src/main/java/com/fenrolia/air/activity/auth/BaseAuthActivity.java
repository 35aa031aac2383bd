/*
 * Shared base for sign-in screens: it runs email/password, anonymous, Google and Facebook
 * authentication through Firebase, then signs the app session in, syncs user data and chooses the
 * next screen. Provider results come in through onActivityResult or the Facebook callback and
 * become an AuthCredential. That credential goes to linkWith when adding a provider to the current
 * Firebase user, or to finishAuthentication for a fresh sign-in. mLinkAccount, mAuthMethod and the
 * chosen city are set by the public entry points and read later by the asynchronous callbacks.
 * After authentication the flow may pass through the marketing email prompt and city setup before
 * reaching MainActivity, each step continuing from its own activity result.
 */
package com.fenrolia.air.activity.auth;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.fenrolia.air.R;
import com.fenrolia.air.activity.BaseActivity;
import com.fenrolia.air.activity.MainActivity;
import com.fenrolia.air.activity.MarketingEmailActivity;
import com.fenrolia.air.activity.SetupCityActivity;
import com.fenrolia.air.model.json.UserInfo;
import com.fenrolia.air.model.realm.Settings;
import com.fenrolia.air.model.realm.User;
import com.fenrolia.air.sync.CitiesSyncManager;
import com.fenrolia.air.sync.SessionException;
import com.fenrolia.air.sync.SessionManager;
import com.fenrolia.air.sync.SettingsSyncManager;
import com.fenrolia.air.sync.SyncManager;
import com.fenrolia.air.sync.UserSyncManager;
import com.fenrolia.air.utils.AppUtils;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public abstract class BaseAuthActivity extends BaseActivity {

    /**
     * Request code for SetupCityActivity; results carrying it are handled by
     * handleCitySetupResult.
     */
    protected static final int SETUP_CITY_REQUEST_CODE = 69;
    private static final int RC_MARKETING_EMAIL = 21;
    private static final int RC_SIGN_IN = 117;
    /**
     * FirebaseAuth instance
     */
    private FirebaseAuth mFirebaseAuth;

    private GoogleApiClient mGoogleApiClient;

    /**
     * True only while a new provider is being linked to the current Firebase user. The provider
     * callbacks read it to choose linking over sign-in, and handleMarketingEmailResult reads it to
     * skip city setup.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private boolean mLinkAccount;

    /**
     * Provider label ("facebook", "google", "anonymous" or "email") reported as the sign-up method
     * in startMainActivity.
     */
    private String mAuthMethod;

    private CallbackManager mFacebookCallbackManager;

    /**
     * City chosen in SetupCityActivity; stays null until a successful city setup result, and null
     * makes the post-sign-in flow ask for city setup.
     */
    protected LatLng mCityLatLng;
    /**
     * True when the city came from the device location rather than autocomplete; passed with the
     * city to SyncTaskBuilder.
     */
    protected boolean mCityGeolocated;

    SessionManager mSessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSessionManager = SessionManager.getInstance();

        mFirebaseAuth = FirebaseAuth.getInstance();

        mFacebookCallbackManager = CallbackManager.Factory.create();
        // mFacebookLoginResult is a field initialised with the instance, so it already exists when
        // it is registered here; LoginManager is a singleton, so the registration is undone in
        // onDestroy.
        LoginManager.getInstance().registerCallback(mFacebookCallbackManager, mFacebookLoginResult);

        // requestIdToken supplies the ID token that handleGoogleResult turns into a Firebase
        // credential; requestEmail adds the address to the sign-in result.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // enableAutoManage ties connecting and disconnecting the client to this activity's
        // lifecycle.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {

                    }
                })
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each handler ignores request codes that are not its own, so every result can be passed
        // to all of them; the Facebook manager forwards its own results to mFacebookLoginResult.
        handleCitySetupResult(requestCode, resultCode, data);
        handleMarketingEmailResult(requestCode, resultCode, data);
        handleGoogleResult(requestCode, resultCode, data);
        mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the singleton LoginManager from calling back into a destroyed
        // activity.
        LoginManager.getInstance().unregisterCallback(mFacebookCallbackManager);
    }

    /**
     * Works both before sign-in, when the result is only stored for the later sync, and after
     * sign-in, when handleCitySetupResult applies the city straight away.
     */
    public void requestCitySetup(boolean currentLocation) {
        Intent intent = new Intent(BaseAuthActivity.this, SetupCityActivity.class);
        // LOCATION_PROVIDER asks SetupCityActivity to use the current location, DEFAULT_PROVIDER not.
        intent.putExtra(SetupCityActivity.EXTRA_PROVIDER, currentLocation
                ? SetupCityActivity.LOCATION_PROVIDER : SetupCityActivity.DEFAULT_PROVIDER);
        startActivityForResult(intent, SETUP_CITY_REQUEST_CODE);
    }

    private void handleCitySetupResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SETUP_CITY_REQUEST_CODE) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            if (resultCode == RESULT_OK) {
                // get the latlng of the city selected
                mCityLatLng = data.getParcelableExtra(SetupCityActivity.EXTRA_LOCATION_FOUND);
                // check whether latlng was from the geolocation service
                mCityGeolocated = data.getIntExtra(SetupCityActivity.EXTRA_PROVIDER,
                        SetupCityActivity.AUTOCOMPLETE_PROVIDER) == SetupCityActivity.LOCATION_PROVIDER;

                // A missing provider extra defaults to AUTOCOMPLETE_PROVIDER, so only an explicit
                // LOCATION_PROVIDER counts as geolocated: a location-based pick logs success=true,
                // an autocomplete pick logs success=false.
                Bundle params = new Bundle();
                params.putBoolean("success", mCityGeolocated);
                firebaseAnalytics.logEvent("setup_geolocation", params);
            } else {
                // A cancelled or failed setup logs the same event with no parameters.
                firebaseAnalytics.logEvent("setup_geolocation", null);
            }

            // Before sign-in nothing more happens here, because finishAuthentication's sync sends
            // the stored city. After sign-in the city is applied now and the flow ends in
            // MainActivity as a login event.
            if (mSessionManager.isSignedIn()) {
                if (resultCode == RESULT_OK) {
                    // LatLng of city to set was found, set it
                    CitiesSyncManager citiesSyncManager = mSessionManager.createSyncManager(
                            CitiesSyncManager.class);
                    // MainActivity starts once setCurrentCity completes, whether it succeeded or
                    // failed.
                    citiesSyncManager.setCurrentCity(mCityLatLng.latitude, mCityLatLng.longitude)
                            .addOnCompleteListener(task -> startMainActivity(true));
                } else {
                    startMainActivity(true);
                }
            }
        }
    }

    /**
     * Returns true when it launched MarketingEmailActivity, so callers skip their own navigation.
     * The prompt shows only for a non-empty email when the stored user has no settings or no
     * marketing choice yet. Example: an email of "" returns false; a non-empty email with settings
     * present but isMarketingEmail() null returns true.
     */
    private boolean requestMarketingEmailPermission(String email) {
        User user = User.loadFromRealm(getRealm());
        if (email != null
                && !email.isEmpty()
                && (user.realmGet$settings() == null || user.realmGet$settings().isMarketingEmail() == null)) {
            Intent intent = new Intent(this, MarketingEmailActivity.class);
            startActivityForResult(intent, RC_MARKETING_EMAIL);
            return true;
        }
        return false;
    }

    /**
     * Variant used after finishAuthentication; it reads the email from the locally stored user
     * rather than from an AuthResult.
     */
    private boolean requestMarketingEmailPermission() {
        User user = User.loadFromRealm(getRealm());
        return requestMarketingEmailPermission(user.realmGet$email());
    }

    /**
     * Any result other than RESULT_OK, including back or cancel, stores false as the marketing
     * choice.
     */
    private void handleMarketingEmailResult(int requestCode, final int resultCode, Intent data) {
        if (requestCode == RC_MARKETING_EMAIL) {
            final User user = User.loadFromRealm(getRealm());
            if (user.realmGet$settings() != null) {
                final SettingsSyncManager settingsSyncManager = SessionManager.getInstance()
                        .createSyncManager(SettingsSyncManager.class);
                // The change is committed locally first, and then sync() pushes it. The chain runs
                // on its own, and the navigation below does not wait for it.
                settingsSyncManager.commit(new SyncManager.Transaction<Settings>() {
                    @Override
                    public void execute(Realm realm, Settings object) {
                        object.setMarketingEmail(resultCode == RESULT_OK);
                    }
                })
                        .continueWithTask(new Continuation<Void, Task<Void>>() {
                            @Override
                            public Task<Void> then(@NonNull Task<Void> task) throws Exception {
                                return settingsSyncManager.sync();
                            }
                        });
            }

            // city
            if (mCityLatLng == null && !mLinkAccount) {
                // City setup is requested only after a fresh sign-in that has no city. A link
                // flow, or a city that was already chosen, goes straight to MainActivity as a
                // sign-up event.
                requestCitySetup(true);
            } else {
                startMainActivity(false);
            }
        }
    }

    // facebook

    private final FacebookCallback<LoginResult> mFacebookLoginResult = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            // The Facebook access token becomes a Firebase credential. Linking is used only when a
            // Firebase user exists and a link was requested; otherwise this is a normal sign-in.
            AuthCredential credential = FacebookAuthProvider.getCredential(loginResult.getAccessToken()
                    .getToken());
            if (mFirebaseAuth.getCurrentUser() != null && mLinkAccount) {
                linkWith(mFirebaseAuth.getCurrentUser(), credential);
            } else {
                Task<AuthResult> task = mFirebaseAuth.signInWithCredential(credential);
                finishAuthentication(task);
            }
        }

        // Cancelling leaves the screen as it is, without a message.
        @Override
        public void onCancel() {

        }

        @Override
        public void onError(FacebookException error) {
            Toast.makeText(BaseAuthActivity.this, error.getLocalizedMessage(),
                    Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Throws when nobody is signed in to Firebase. mLinkAccount is set after logInWithFacebook
     * because that call resets it to false.
     */
    public void linkWithFacebook() {
        if (mFirebaseAuth.getCurrentUser() == null) {
            throw new RuntimeException("firebaseUser == null");
        }
        logInWithFacebook();
        mLinkAccount = true;
    }

    /**
     * Also the entry point for plain sign-in; the result comes back through
     * mFacebookCallbackManager.
     */
    public void logInWithFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(BaseAuthActivity.this,
                Arrays.asList("public_profile", "email"));
        mLinkAccount = false;
        mAuthMethod = "facebook";
    }

    // end facebook

    // google

    public void linkWithGoogle() {
        // Same precondition and ordering as linkWithFacebook: logInWithGoogle clears mLinkAccount,
        // so it is set to true afterwards.
        if (mFirebaseAuth.getCurrentUser() == null) {
            throw new RuntimeException("firebaseUser == null");
        }
        logInWithGoogle();
        mLinkAccount = true;
    }

    public void logInWithGoogle() {
        // The result arrives with RC_SIGN_IN in onActivityResult and is handled by
        // handleGoogleResult.
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        startActivityForResult(signInIntent, RC_SIGN_IN);
        mLinkAccount = false;
        mAuthMethod = "google";
    }

    private void handleGoogleResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK for RC_SIGN_IN are ignored, so a cancelled Google picker
        // shows nothing.
        if (requestCode == RC_SIGN_IN && resultCode == RESULT_OK) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                GoogleSignInAccount account = result.getSignInAccount();
                // Firebase is given the Google ID token and no access token.
                AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);

                if (mFirebaseAuth.getCurrentUser() != null && mLinkAccount) {
                    linkWith(mFirebaseAuth.getCurrentUser(), credential);
                } else {
                    Task<AuthResult> task = mFirebaseAuth.signInWithCredential(credential);
                    finishAuthentication(task);
                }
            } else {
                // An unsuccessful sign-in result is only logged with its status.
                Log.w("GoogleSignIn", result.getStatus().toString());
            }
        }
    }

    // end google

    // firebase


    public void signInAnonymously() {
        // Anonymous sign-in goes through the same session, sync and navigation chain as the other
        // methods.
        Task<AuthResult> task = mFirebaseAuth.signInAnonymously();
        finishAuthentication(task);
        mAuthMethod = "anonymous";
    }

    /**
     * The progress dialog is dismissed on both outcomes. Firebase error codes are mapped to app
     * messages; other exceptions show their own message.
     */
    public void requestPasswordReset(String email) {
        showProgressDialog(R.string.please_wait);
        mFirebaseAuth.sendPasswordResetEmail(email)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        dismissProgressDialog();
                        String message = e.getMessage();
                        if (e instanceof FirebaseAuthException) {
                            FirebaseAuthException authException = (FirebaseAuthException) e;
                            message = AppUtils.getMessageFromFirebaseError(BaseAuthActivity.this,
                                    authException.getErrorCode());
                        }
                        Toast.makeText(BaseAuthActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                })
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        dismissProgressDialog();
                        new MaterialDialog.Builder(BaseAuthActivity.this)
                                .title(R.string.title_resetting_password)
                                .content(R.string.message_resetting_password)
                                .positiveText(android.R.string.ok)
                                .show();
                    }
                });
    }

    public void signIn(String email, String password) {
        Task<AuthResult> task = mFirebaseAuth.signInWithEmailAndPassword(email, password);
        finishAuthentication(task);
        mAuthMethod = "email";
    }

    /**
     * Links an email/password credential to the current Firebase user, for example an anonymous
     * one; throws when none is signed in.
     */
    public void linkWith(String email, String password) {
        if (mFirebaseAuth.getCurrentUser() == null) {
            throw new RuntimeException("firebaseUser == null");
        }
        linkWith(mFirebaseAuth.getCurrentUser(), EmailAuthProvider.getCredential(email, password));
        mAuthMethod = "email";
        mLinkAccount = true;
    }

    public void createUser(String email, String password) {
        // Creating a Firebase account also signs it in, so the result goes through
        // finishAuthentication like a sign-in.
        Task<AuthResult> task = mFirebaseAuth.createUserWithEmailAndPassword(email, password);
        finishAuthentication(task);
        mAuthMethod = "email";
    }

    // end firebase

    private void signOut() {
        // The app session is signed out first. task.getResult() rethrows its failure, which skips
        // the Firebase and Facebook sign-outs and reaches the log below.
        mSessionManager.signOut()
                .continueWith(new Continuation<Void, Void>() {
                    @Override
                    public Void then(Task<Void> task) throws Exception {
                        task.getResult();
                        FirebaseAuth.getInstance().signOut();
                        LoginManager.getInstance().logOut();
                        return null;
                    }
                })
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // TODO: tell the user something ?
                        if (!task.isSuccessful()) {
                            Log.w("SignOut", "Session sign-out failed", task.getException());
                        }
                    }
                });
    }

    /**
     * Shared by every provider link. On success the profile is uploaded, and the user goes to the
     * marketing prompt or straight to MainActivity as a sign-up.
     */
    private void linkWith(FirebaseUser user, AuthCredential credential) {
        showProgressDialog(R.string.please_wait);
        user.linkWithCredential(credential)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        dismissProgressDialog();
                        e.printStackTrace();
                        String message = e.getMessage();
                        if (e instanceof FirebaseAuthException) {
                            FirebaseAuthException authException = (FirebaseAuthException) e;
                            message = AppUtils.getMessageFromFirebaseError(BaseAuthActivity.this,
                                    authException.getErrorCode());
                        }
                        Toast.makeText(BaseAuthActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                })
                .addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                    @Override
                    public void onSuccess(AuthResult authResult) {
                        newUpdateUserInfoTask(authResult);
                        // Uses the email of the linked Firebase user rather than the locally
                        // stored one.
                        boolean emailRequested = requestMarketingEmailPermission(authResult.getUser().getEmail());
                        if (!emailRequested) {
                            startMainActivity(false);
                        }
                    }
                });
    }

    /**
     * Runs three asynchronous steps in order: the Firebase sign-in, then the app session sign-in
     * plus the user info upload, then the full sync with any stored city. Each continuation calls
     * getResult() first, which rethrows the previous step's failure, so one failure skips the
     * later steps and reaches the failure listener.
     */
    private void finishAuthentication(Task<AuthResult> signInTask) {
        showProgressDialog(R.string.please_wait);
        // finish user auth and retrieve firebase user info
        signInTask.continueWithTask(new Continuation<AuthResult, Task<Void>>() {

            @Override
            public Task<Void> then(@NonNull Task<AuthResult> task) throws Exception {
                final AuthResult authResult = task.getResult();
                return mSessionManager.signIn().continueWithTask(new Continuation<Void, Task<Void>>() {
                    @Override
                    public Task<Void> then(@NonNull Task<Void> task) throws Exception {
                        task.getResult();
                        // The profile upload starts only after the session sign-in has succeeded.
                        return newUpdateUserInfoTask(authResult);
                    }
                });
            }
        })
                // sync everything else
                .continueWithTask(new Continuation<Void, Task<Void>>() {
                    @Override
                    public Task<Void> then(@NonNull Task<Void> task) throws Exception {
                        task.getResult();
                        // mCityLatLng is still null here unless city setup was done before
                        // sign-in; the builder receives it together with the geolocation flag.
                        return new SyncTaskBuilder(mSessionManager)
                                .setCityLatLng(mCityLatLng, mCityGeolocated)
                                .build();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Any failure dismisses the dialog and signs everything out again, so a
                        // half-finished sign-in is not kept.
                        dismissProgressDialog();
                        signOut();
                        e.printStackTrace();
                        // An ExecutionException is replaced by its cause, so the checks below see
                        // the underlying Firebase or session error.
                        if (e instanceof ExecutionException) {
                            e = (Exception) e.getCause();
                        }
                        String message = e.getMessage();
                        if (e instanceof FirebaseAuthException) {

                            FirebaseAuthException authException = (FirebaseAuthException) e;
                            message = AppUtils.getMessageFromFirebaseError(BaseAuthActivity.this,
                                    authException.getErrorCode());

                        } else if (e instanceof SessionException) {

                            SessionException sessionException = (SessionException) e;
                            // Only ERROR_FIREBASE_NO_USER and ERROR_AUTH_CREDENTIAL_INVALID get the
                            // invalid-token message. Any other code keeps the exception's own message.
                            switch (sessionException.getErrorCode()) {
                                case SessionManager.ERROR_FIREBASE_NO_USER:
                                case SessionManager.ERROR_AUTH_CREDENTIAL_INVALID:
                                    message = getString(R.string.error_invalid_user_token);
                                    break;
                            }

                        }
                        Toast.makeText(BaseAuthActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                })
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Next screen is the marketing prompt if needed, otherwise city setup when
                        // no city was chosen, otherwise MainActivity. For example, an email user
                        // with a stored choice and a city goes straight to MainActivity as a
                        // sign-up.
                        boolean emailRequested = requestMarketingEmailPermission();
                        if (!emailRequested) {
                            if (mCityLatLng == null) {
                                requestCitySetup(true);
                            } else {
                                startMainActivity(false);
                            }
                        }
                    }
                });
    }

    /**
     * Builds the profile sent through UserSyncManager. The email always comes from the Firebase
     * user, while names and gender come only from the provider profile. For providerId
     * "facebook.com" it reads first_name, last_name and gender; for "google.com" it reads
     * given_name and family_name. Any other provider, or no additional info, sends only the email,
     * and a missing key leaves that field null.
     */
    private Task<Void> newUpdateUserInfoTask(AuthResult authResult) {
        UserInfo userInfo = new UserInfo();
        userInfo.email = authResult.getUser().getEmail();
        if (authResult.getAdditionalUserInfo() != null) {
            Map<String, Object> profile = authResult.getAdditionalUserInfo().getProfile();
            if (authResult.getAdditionalUserInfo() != null &&
                    authResult.getAdditionalUserInfo().getProviderId() != null) {
                if (authResult.getAdditionalUserInfo().getProviderId().equals("facebook.com")) {
                    userInfo.first_name = profile.containsKey("first_name") ?
                            (String) profile.get("first_name") : null;
                    userInfo.last_name = profile.containsKey("last_name") ?
                            (String) profile.get("last_name") : null;
                    userInfo.gender = profile.containsKey("gender") ?
                            (String) profile.get("gender") : null;
                } else if (authResult.getAdditionalUserInfo().getProviderId().equals("google.com")) {
                    userInfo.first_name = profile.containsKey("given_name") ?
                            (String) profile.get("given_name") : null;
                    userInfo.last_name = profile.containsKey("family_name") ?
                            (String) profile.get("family_name") : null;
                }
            }
        }
        // Returns the sync task so finishAuthentication can chain on it.
        UserSyncManager userSyncManager = mSessionManager.createSyncManager(UserSyncManager.class, userInfo);
        return userSyncManager.sync();
    }

    /**
     * login=true records a login event, false a sign_up event with mAuthMethod; only
     * handleCitySetupResult passes true.
     */
    private void startMainActivity(boolean login) {
        // A local Realm instance is opened and closed here just to read the user id.
        Realm realm = Realm.getDefaultInstance();
        User user = User.loadFromRealm(realm);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setUserId(String.valueOf(user.realmGet$id()));
        if (login) {
            firebaseAnalytics.logEvent("login", null);
        } else {
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SIGN_UP_METHOD, mAuthMethod);
            firebaseAnalytics.logEvent("sign_up", params);
        }
        realm.close();

        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes the auth screens from the back stack, so Back from
        // MainActivity does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
