package com.fenrolia.air.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fenrolia.air.R;
import com.fenrolia.air.sync.SessionManager;
import com.fenrolia.air.utils.AppUtils;

import io.realm.Realm;

/**
 * The older version's start, opened by its home-screen widgets: plume://report opens the live
 * forecast; a signed-in user goes to MainActivity, anyone else to OnBoardingActivity.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Realm.init(getApplicationContext());
        SessionManager sessionManager = SessionManager.getInstance();
        sessionManager.setApplicationContext(getApplicationContext());

        Uri data = getIntent().getData();
        if (data != null && "plume".equals(data.getScheme()) && "report".equals(data.getHost())) {
            Bundle deepLinkData = new Bundle();
            deepLinkData.putInt(AppUtils.EXTRA_NAV_ITEM, R.id.nav_live_forecast);
            getBaseApplication().deepLinkData = deepLinkData;
        }

        Class<?> next = sessionManager.isSignedIn() ? MainActivity.class : OnBoardingActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }
}
