/*
 * Shows the privacy policy with an accept button and a link to the full text, and returns
 * RESULT_OK to the caller on accept. When started with EXTRA_FORCE_AGREEMENT, the action bar is
 * hidden and back is ignored. Accepting then also records the policy version and the acceptance
 * time in the synced settings.
 */
package com.fenrolia.air.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.fenrolia.air.R;
import com.fenrolia.air.model.realm.Settings;
import com.fenrolia.air.sync.SessionManager;
import com.fenrolia.air.sync.SettingsSyncManager;
import com.fenrolia.air.sync.SyncManager;
import com.fenrolia.air.utils.Date;
import com.fenrolia.air.utils.Tools;

import io.realm.Realm;

public class PrivacyPolicyActivity extends BaseActivity {

    /**
     * Stored in settings on a forced acceptance.
     */
    public static final int PRIVACY_POLICY_VERSION = 1;

    public static final String EXTRA_FORCE_AGREEMENT = Tools.createIntentExtraName("", "FORCE_AGREEMENT");

    /**
     * Request code the onboarding and account setup screens use to recognise this screen's result.
     */
    public static final int RC_PRIVACY_POLICY = 69;

    private boolean mForceAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy);
        ButterKnife.bind(this);

        mForceAgreement = getIntent().getBooleanExtra(EXTRA_FORCE_AGREEMENT, false);

        final ActionBar actionBar = getSupportActionBar();

        if(actionBar != null) {
            if(mForceAgreement) {
                actionBar.hide();
            } else {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    @OnClick(R.id.buttonAgreement)
    public void accept() {
        if(mForceAgreement) {
            // The commit writes the version and timestamp, and the continuation starts a sync once
            // the commit task has completed.
            final SettingsSyncManager syncManager = SessionManager.getInstance().createSyncManager(SettingsSyncManager.class);

            syncManager.commit(new SyncManager.Transaction<Settings>() {
                @Override
                public void execute(Realm realm, Settings data) {
                    data.setPrivacyVersion(PRIVACY_POLICY_VERSION);
                    data.setValidationDatePrivacy(new Date().getTimestamp());
                }
            }).continueWithTask(new Continuation<Void, Task<Void>>() {
                @Override
                public Task<Void> then(Task<Void> task) throws Exception {
                    return syncManager.sync();
                }
            });
        }

        // The result is set and the activity finishes at once, without waiting for the commit or
        // sync tasks.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @OnClick(R.id.buttonPrivacyPolicy)
    public void showPrivacyPolicy() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_link))));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) { // ACTION BAR ITEM CLICKED
            // The up arrow goes through onBackPressed, so it follows the same forced-mode rule as
            // the back key.
            case android.R.id.home: // BACK BUTTON
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // In forced mode super.onBackPressed is never called, so back does nothing and accept is
        // the only way out. Otherwise the caller gets RESULT_CANCELED.
        if(!mForceAgreement) {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }
}
