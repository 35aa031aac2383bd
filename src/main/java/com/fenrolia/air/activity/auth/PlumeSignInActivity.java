package com.fenrolia.air.activity.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.google.android.material.textfield.TextInputEditText;
import com.fenrolia.air.R;
import com.fenrolia.air.utils.Tools;

public class PlumeSignInActivity extends BaseAuthActivity {

    private final static String TAG = PlumeSignInActivity.class.getSimpleName();

    @BindView(R.id.email)
    TextInputEditText mEmailEditText;
    @BindView(R.id.password)
    TextInputEditText mPasswordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plume_sign_in);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.forgot_password)
    public void forgotPassword() {
        attemptForgotPassword();
    }

    @OnClick(R.id.submit)
    public void submit() {
        attemptSubmit();
    }

    @OnEditorAction(R.id.password)
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // IME_NULL covers a hardware Enter key. Returning true consumes the event.
        if (actionId == R.id.submit || actionId == EditorInfo.IME_NULL) {
            attemptSubmit();
            return true;
        }
        return false;
    }

    private void attemptForgotPassword() {
        // Reset errors.
        mEmailEditText.setError(null);
        mPasswordEditText.setError(null);

        // Store values at the time of the attempt.
        String email = mEmailEditText.getText().toString().replaceFirst("\\s++$", "");

        boolean cancel = false;
        View focusView = null;

        // Check for a valid email address.
        if (!Tools.isEmailValid(email)) {
            // An empty field gets the required message, any other bad input the invalid one.
            mEmailEditText.setError(getString(TextUtils.isEmpty(email) ? R.string.error_field_required : R.string.error_invalid_email));
            focusView = mEmailEditText;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't request the reset and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Request a password reset email for the address.
            requestPasswordReset(email);
        }
    }

    /**
     * Password is checked before email, so when both fail, focus ends on the email field.
     */
    private void attemptSubmit() {
        // Reset errors.
        mEmailEditText.setError(null);
        mPasswordEditText.setError(null);

        // Store values at the time of the attempt.
        String email = mEmailEditText.getText().toString().replaceFirst("\\s++$", "");
        // The password is not trimmed. Whitespace counts as part of it.
        String password = mPasswordEditText.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid password.
        if (!Tools.isPasswordValid(password)) {
            mPasswordEditText.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordEditText;
            cancel = true;
        }

        // Check for a valid email address.
        if (!Tools.isEmailValid(email)) {
            mEmailEditText.setError(getString(TextUtils.isEmpty(email) ? R.string.error_field_required : R.string.error_invalid_email));
            focusView = mEmailEditText;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            signIn(email, password);
        }
    }
}
