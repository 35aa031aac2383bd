/*
 * Sign-in screen offering Facebook, Google and Plume ID sign-in, plus Plume ID sign-up when the
 * caller allows it. The social buttons run the inherited login methods, and the Plume buttons open
 * their own activities on top of this one.
 */
package com.fenrolia.air.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrolia.air.R;
import com.fenrolia.air.activity.auth.BaseAuthActivity;
import com.fenrolia.air.activity.auth.PlumeSignInActivity;
import com.fenrolia.air.activity.auth.PlumeSignUpActivity;
import com.fenrolia.air.utils.Tools;

public class SignInActivity extends BaseAuthActivity {
    /**
     * Boolean extra that defaults to true when absent, so the sign-up button is shown unless the
     * caller passes false.
     */
    public static final String EXTRA_SIGN_UP = Tools.createIntentExtraName("", "SIGN_UP");

    @BindView(R.id.buttonSignUp)
    Button mSignUpButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        boolean isSignup = intent.getBooleanExtra(EXTRA_SIGN_UP, true);
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        mSignUpButton.setVisibility(isSignup ? View.VISIBLE : View.GONE);
    }

    /* BUTTON CLICKS */

    @Override
    @OnClick(R.id.buttonFacebook)
    public void logInWithFacebook() {
        // The override keeps the inherited behaviour and only attaches the Facebook button's click
        // binding.
        super.logInWithFacebook();
    }

    @Override
    @OnClick(R.id.buttonGoogle)
    public void logInWithGoogle() {
        // Same pattern for the Google button.
        super.logInWithGoogle();
    }

    @OnClick(R.id.buttonPlumeID)
    public void signInWithPlumeID() {
        // Starts the Plume ID sign-in screen without finishing this one, so back returns here.
        startActivity(new Intent(this, PlumeSignInActivity.class));
    }

    @OnClick(R.id.buttonSignUp)
    public void signUpWithPlumeID() {
        startActivity(new Intent(this, PlumeSignUpActivity.class));
    }
}
