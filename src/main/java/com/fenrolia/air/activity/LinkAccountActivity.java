/*
 * Screen that offers three ways to link the current account. The Facebook and Google buttons hand
 * off to the linking flows inherited from BaseAuthActivity. The PlumeID button opens the sign-up
 * screen in linking mode.
 */
package com.fenrolia.air.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrolia.air.R;
import com.fenrolia.air.activity.auth.BaseAuthActivity;
import com.fenrolia.air.activity.auth.PlumeSignUpActivity;

public class LinkAccountActivity extends BaseAuthActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_account);
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * These overrides only call super; they exist so the click annotation can attach the inherited
     * behaviour to a button.
     */
    @OnClick(R.id.buttonFacebook)
    @Override
    public void linkWithFacebook() {
        super.linkWithFacebook();
    }

    @OnClick(R.id.buttonGoogle)
    @Override
    public void linkWithGoogle() {
        super.linkWithGoogle();
    }

    @OnClick(R.id.buttonPlumeID)
    public void linkWithPlumeID() {
        Intent intent = new Intent(this, PlumeSignUpActivity.class);
        // Passing true under EXTRA_LINK_ACCOUNT lets PlumeSignUpActivity tell this launch apart
        // from a plain sign-up.
        intent.putExtra(PlumeSignUpActivity.EXTRA_LINK_ACCOUNT, true);
        startActivity(intent);
    }
}
