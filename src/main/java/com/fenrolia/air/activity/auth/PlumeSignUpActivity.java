/*
 * Validates the e-mail and password typed on the shared sign-in layout, then hands them to the
 * base class's linkWith or createUser. The chosen city read from the intent is stored in fields of
 * BaseAuthActivity, so the base class can use it after the account step. Errors are shown on the
 * fields and nothing is submitted while any field is invalid.
 */
package com.fenrolia.air.activity.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrolia.air.R;
import com.fenrolia.air.utils.Tools;

/**
 * E-mail sign-up, on the sign-in form (its forgotten-password link hidden). EXTRA_LOCATION_FOUND
 * and EXTRA_GEOLOCATED carry the city chosen before; with EXTRA_LINK_ACCOUNT the account is linked
 * to the signed-in anonymous user instead of created.
 */
public class PlumeSignUpActivity extends BaseAuthActivity {

    /**
     * Extra keys are built by Tools.createIntentExtraName from a "signup" scope and a name, so
     * callers must use these constants rather than literal strings.
     */
    public static final String EXTRA_LOCATION_FOUND = Tools.createIntentExtraName("signup", "LOCATION_FOUND");
    public static final String EXTRA_GEOLOCATED = Tools.createIntentExtraName("signup", "GEOLOCATED");
    public static final String EXTRA_LINK_ACCOUNT = Tools.createIntentExtraName("signup", "LINK_ACCOUNT");

    private TextInputEditText mEmailEditText;
    private TextInputEditText mPasswordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plume_sign_in);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both values land in fields inherited from BaseAuthActivity; without the extras the city
        // is null and geolocated is false.
        mCityLatLng = getIntent().getParcelableExtra(EXTRA_LOCATION_FOUND);
        mCityGeolocated = getIntent().getBooleanExtra(EXTRA_GEOLOCATED, false);

        mEmailEditText = findViewById(R.id.email);
        mPasswordEditText = findViewById(R.id.password);
        // The layout is the sign-in form, so its forgotten-password link is hidden here.
        findViewById(R.id.forgot_password).setVisibility(View.GONE);
        findViewById(R.id.submit).setOnClickListener(v -> attemptSubmit());
    }

    private void attemptSubmit() {
        mEmailEditText.setError(null);
        mPasswordEditText.setError(null);

        String email = mEmailEditText.getText().toString().replaceFirst("\\s++$", "");
        // The password is taken exactly as typed, spaces included.
        String password = mPasswordEditText.getText().toString();

        View focusView = null;
        // The password is checked before the e-mail, so when both fail the later assignment wins
        // and focus lands on the e-mail field.
        if (!Tools.isPasswordValid(password)) {
            mPasswordEditText.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordEditText;
        }
        if (!Tools.isEmailValid(email)) {
            // An empty e-mail shows the required-field message; any other rejected text shows the
            // invalid-e-mail message.
            mEmailEditText.setError(getString(TextUtils.isEmpty(email) ? R.string.error_field_required : R.string.error_invalid_email));
            focusView = mEmailEditText;
        }

        // Any error leaves focusView set and stops the submit, so linkWith or createUser only run
        // when both fields pass.
        if (focusView != null) {
            focusView.requestFocus();
        } else if (getIntent().getBooleanExtra(EXTRA_LINK_ACCOUNT, false)) {
            linkWith(email, password);
        } else {
            createUser(email, password);
        }
    }
}
