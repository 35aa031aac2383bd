/*
 * Signs the user in with Facebook, copies the Graph "me" profile into the stored user and, when
 * the profile carries a location, looks it up to suggest the nearest known zone. Control reaches
 * onSuccess from the login callback or from an existing access token, and onSuccess requests the
 * profile asynchronously. onCompleted fills the user and then either chains a second request for
 * the location page or finishes at once. Both paths end in loginCompleted, which shows the name
 * and picture and, if a zone was found, the location button. That button's tag carries the chosen
 * ZoneInfo from the location lookup to loadCityFromFacebook.
 */
package com.fenrolia.air.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.facebook.login.widget.ProfilePictureView;
import com.fenrolia.air.PlumeApplication;
import com.fenrolia.air.R;
import com.fenrolia.air.models.User;
import com.fenrolia.air.models.ZoneInfo;

import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInActivity extends BaseActivity implements FacebookCallback<LoginResult>, GraphRequest.GraphJSONObjectCallback {

    private LoginButton mLoginButton = null;
    private ProfilePictureView mProfilePictureView = null;
    private TextView mSubtitleView = null;
    private TextView mNameView = null;
    private Button mLocationButton = null;

    private CallbackManager mCallbackManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_in);

        // Initialisation des vues utilisées lors du succès de la connexion
        mSubtitleView = findViewById(R.id.textSubtitle);
        mProfilePictureView = findViewById(R.id.pictureView);
        mNameView = findViewById(R.id.textName);
        mLocationButton = findViewById(R.id.buttonLocation);

        // Must exist before the login button registers with it and before onActivityResult
        // forwards the Facebook login result to it.
        mCallbackManager = CallbackManager.Factory.create();
        mLoginButton = findViewById(R.id.buttonLogin);
        mLoginButton.setReadPermissions("email", "user_location");
        mLoginButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        /**
         * Si un access token existe déjà, on lance directement le callback onSuccess, sinon
         * on enregistre le callback du bouton de login.
         */
        if (AccessToken.getCurrentAccessToken() == null) {
            mLoginButton.registerCallback(mCallbackManager, this);
        } else {
            // onSuccess ignores its LoginResult argument and reads the current access token
            // itself, so null is enough here.
            onSuccess(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Hands the result of the Facebook login screen to the callback manager, which then calls
        // onSuccess, onCancel or onError.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // INVISIBLE rather than GONE, so the login button keeps its layout space.
        mLoginButton.setVisibility(View.INVISIBLE);
        mSubtitleView.setVisibility(View.GONE);
        mProfilePictureView.setVisibility(View.VISIBLE);
        mNameView.setVisibility(View.VISIBLE);

        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), this);
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        Log.d("Facebook", "cancel");
    }

    @Override
    public void onError(FacebookException e) {
        Log.d("Facebook", e.toString());
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // On a Graph error nothing is filled and loginCompleted is never called, so the profile
        // views stay empty.
        if (response.getError() == null) {
            User user = PlumeApplication.getInstance().getStoredUser();

            try {
                // Les informations nécessaires
                user.appToken = AccessToken.getCurrentAccessToken().getToken();
                user.appID = object.getString("id");
                user.appType = "FACEBOOK";
                user.firstname = object.getString("first_name");
                user.lastname = object.getString("last_name");
                user.gender = object.getString("gender");
                // If any of these keys is missing, getString throws; the catch below only prints
                // the exception, fields set before it keep their values, and loginCompleted is not
                // reached.
                user.email = object.getString("email");

                if (object.has("location")) {
                    JSONObject locationJSONObject = object.getJSONObject("location");
                    GraphRequest request = GraphRequest.newGraphPathRequest(
                            AccessToken.getCurrentAccessToken(),
                            locationJSONObject.getString("id"),
                            new GraphRequest.Callback() {
                                @Override
                                public void onCompleted(GraphResponse response) {
                                    if (response.getError() == null) {
                                        try {
                                            // The second request fetches the location page by its
                                            // id and reads its nested "location" object for
                                            // coordinates.
                                            JSONObject locationJSONObject = response.getJSONObject().getJSONObject("location");

                                            final Location city = new Location("city");
                                            city.setLatitude(locationJSONObject.getDouble("latitude"));
                                            city.setLongitude(locationJSONObject.getDouble("longitude"));

                                            // Zone la plus proche de la ville
                                            ZoneInfo zone = Collections.min(PlumeApplication.getInstance().zoneInfoList, new Comparator<ZoneInfo>() {
                                                @Override
                                                public int compare(ZoneInfo z1, ZoneInfo z2) {
                                                    Location z1Location = new Location(z1.code);
                                                    z1Location.setLatitude(z1.location.latitude);
                                                    z1Location.setLongitude(z1.location.longitude);

                                                    Location z2Location = new Location(z2.code);
                                                    z2Location.setLatitude(z2.location.latitude);
                                                    z2Location.setLongitude(z2.location.longitude);

                                                    // Orders zones by their distance in metres to the
                                                    // city, so min returns the nearest; with z1 at
                                                    // 1200.7 m and z2 at 800.2 m the result is 400,
                                                    // ranking z2 first.
                                                    return (int) (z1Location.distanceTo(city) - z2Location.distanceTo(city));
                                                }
                                            });

                                            // The tag is read both by loginCompleted, to label the
                                            // button, and by loadCityFromFacebook, when the button
                                            // is clicked.
                                            mLocationButton.setTag(zone);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // Runs whether or not the location lookup succeeded, so the
                                    // name and picture still appear; without a tag the location
                                    // button stays hidden.
                                    loginCompleted();
                                }
                            });
                    request.executeAsync();
                } else {
                    loginCompleted();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void chooseCity(View view) {
        Intent intent = new Intent(this, ZoneListActivity.class);
        startActivity(intent);
    }

    public void loadCityFromFacebook(View view) {
        PlumeApplication application = PlumeApplication.getInstance();
        User user = application.getStoredUser();
        // Adds the suggested zone to the favorites and makes it current, with apply() called after
        // both changes, then starts LoadingActivity in a fresh task.
        user.favoriteZones.add(((ZoneInfo) view.getTag()).code);
        application.setUser(user);
        application.setCurrentZone(((ZoneInfo) view.getTag()).code);
        application.apply();

        Intent intent = new Intent(this, LoadingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void loginCompleted() {
        User user = PlumeApplication.getInstance().getStoredUser();

        mProfilePictureView.setProfileId(user.appID);
        // Reads back the stored user that onCompleted filled, so appID and both names must be set
        // before this runs.
        mNameView.setText(user.firstname + " " + user.lastname);

        if (mLocationButton.getTag() != null) {
            mLocationButton.setVisibility(View.VISIBLE);
            mLocationButton.setText(((ZoneInfo) mLocationButton.getTag()).name);
        }
    }
}
