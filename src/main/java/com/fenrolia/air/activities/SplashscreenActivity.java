/*
 * Shows a splash screen for two seconds, then opens LoadingActivity when a current zone exists or
 * the presentation pager otherwise, logging an open event outside debug builds. With
 * EXTRA_RESET_ZONE set it skips the splash, makes the first favorite zone current and goes
 * straight to loading.
 */
package com.fenrolia.air.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.fenrolia.air.PlumeApplication;
import com.fenrolia.air.R;

public class SplashscreenActivity extends BaseActivity {
    /**
     * Extra asking to reset the current zone to the first favorite zone when the app is opened from a push.
     */
    public static final String EXTRA_RESET_ZONE = "com.fenrolia.air.extra.RESET_ZONE";

    /**
     * Duration of wait
     **/
    private static final int SPLASH_TIME_OUT = 2000;

    private Runnable mRunnable;
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean needResetZone = getIntent().getBooleanExtra(EXTRA_RESET_ZONE, false);

        if (needResetZone) {
            // Needs at least one favorite zone in the stored user, since index 0 is read.
            mApplication.setCurrentZone(mApplication.getStoredUser().favoriteZones.get(0));

            startActivity(new Intent(this, LoadingActivity.class));

            // Calling finish() from onCreate skips onResume, so the splash timer is never posted
            // on this path.
            finish();

            if (! PlumeApplication.DEBUG) {
                Answers.getInstance().logCustom(new CustomEvent("Push Opens"));
            }
        } else {
            setContentView(R.layout.activity_splashscreen);

            if (! PlumeApplication.DEBUG) {
                Answers.getInstance().logCustom(new CustomEvent("App Opens"));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first resume posts the runnable with the delay. A resume after a pause, which
        // removed that post, runs it at once instead of waiting again.
        if (mRunnable == null) {
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    if (mApplication.getCurrentZone() != null) {
                        startActivity(new Intent(SplashscreenActivity.this, LoadingActivity.class));
                    } else {
                        startActivity(new Intent(SplashscreenActivity.this, PresentationActivity.class));
                    }

                    finish();
                }
            };

            mHandler.postDelayed(mRunnable, SPLASH_TIME_OUT);
        } else {
            mRunnable.run();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing null removes every pending callback on this handler, so the delayed jump cannot
        // fire while the activity is paused.
        mHandler.removeCallbacksAndMessages(null);
    }
}
