/*
 * Offers the account choices after onboarding: two social log-ins, a sign-up screen and anonymous
 * sign-in, most of them handled by the base auth activity. It closes when a privacy policy request
 * it receives returns anything but RESULT_OK.
 */
package com.fenrolia.air.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrolia.air.R;
import com.fenrolia.air.activity.auth.BaseAuthActivity;
import com.fenrolia.air.activity.auth.PlumeSignUpActivity;

public class SetupAccountActivity extends BaseAuthActivity {

    @SuppressWarnings("unused")
    private static final String TAG = SetupAccountActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        requestCitySetup(false);

        setContentView(R.layout.activity_setup_account);

        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled privacy screen ends setup as well, instead of leaving the user here.
        if((requestCode == PrivacyPolicyActivity.RC_PRIVACY_POLICY) && (resultCode != RESULT_OK)) {
            finish();
        }
    }

    /**
     * These overrides only add the click binding; the behavior stays in the base class.
     */
    @Override
    @OnClick(R.id.buttonFacebook)
    public void logInWithFacebook() {
        super.logInWithFacebook();
    }

    @Override
    @OnClick(R.id.buttonGoogle)
    public void logInWithGoogle() {
        super.logInWithGoogle();
    }

    @OnClick(R.id.buttonPlumeID)
    public void signUpWithPlumeID() {
        final Intent intent = new Intent(this, PlumeSignUpActivity.class);
        // Passes the base class's city location and geolocation flag on to the sign-up screen.
        intent.putExtra(PlumeSignUpActivity.EXTRA_LOCATION_FOUND, mCityLatLng);
        intent.putExtra(PlumeSignUpActivity.EXTRA_GEOLOCATED, mCityGeolocated);
        startActivity(intent);
    }

    @Override
    @OnClick(R.id.buttonAnonymous)
    public void signInAnonymously() {
        super.signInAnonymously();
    }
}
