/*
 * Two-button screen that answers its caller through the activity result. Accept finishes with
 * RESULT_OK and decline with RESULT_CANCELED, each with an empty Intent, so the answer lives only
 * in the result code.
 */
package com.fenrolia.air.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrolia.air.R;

public class MarketingEmailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_email);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.buttonAgreement)
    public void accept() {
        finishActivity(true);
    }

    @OnClick(R.id.buttonDecline)
    public void decline() {
        finishActivity(false);
    }

    private void finishActivity(boolean didAccept) {
        // Pressing back finishes without setResult, which the platform also reports as
        // RESULT_CANCELED.
        setResult(didAccept ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent());
        finish();
    }
}
