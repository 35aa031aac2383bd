package com.fenrolia.air.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SignUpEvent;
import com.fenrolia.air.PlumeApplication;
import com.fenrolia.air.R;
import com.fenrolia.air.api.APIPlume;
import com.fenrolia.air.models.Zone;
import com.fenrolia.air.utils.Tools;

/**
 * Splash screen that signs up when needed and refreshes data. It opens SidePanelActivity once both
 * tasks are done, and each task fills half of the progress bar.
 */
public class LoadingActivity extends BaseActivity {
  private ProgressBar mProgressBar = null;
  private RefreshTask mRefreshTask = null;
  private SignUpTask mSignUpTask = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_loading);

    // Background
    Zone zone = mApplication.getCurrentZone();
    // Requires a current zone with info. It tries a zone background first, then a country
    // background. If neither exists, getIdentifier returns 0 and the layout default stays.
    int resId = getResources().getIdentifier("background_" + Tools.toIdentifier(zone.info.code), "drawable", getPackageName());
    if (resId != 0 || (resId = getResources().getIdentifier("background_" + Tools.toIdentifier(zone.info.countryCode), "drawable", getPackageName())) != 0) {
      ((ImageView) findViewById(R.id.imageBackground)).setImageResource(resId);
    }

    // Static views
    TextView zoneTextView = findViewById(R.id.textZone);
    mProgressBar = findViewById(R.id.progressBar);
    zoneTextView.setText(zone.info.name.toUpperCase());
    mProgressBar.setProgress(0);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Start sign up task
    // ... if needed
    if(mApplication.getStoredUser().accessToken == null){
      // Only users without an access token sign up. Otherwise mSignUpTask stays null and the
      // refresh alone decides when to move on.
      mSignUpTask = new SignUpTask();
      mSignUpTask.execute();
    }

    if (mApplication.needPostAppConfig()) {
      new APIPlume.PostAppConfigTask().execute();
    }

    // Start refresh task
    mRefreshTask = new RefreshTask();
    // Restarted on every resume, because onPause cancels it.
    mRefreshTask.execute();
  }

  @Override
  protected void onPause() {
    super.onPause();

    // Cancel refresh and sign up task
    if(mRefreshTask != null) mRefreshTask.cancel(true);
    if(mSignUpTask != null) mSignUpTask.cancel(true);
  }

  /**
   * Call the new activity
   */
  private void startSidePanelActivity() {
    Intent intent = new Intent(this, SidePanelActivity.class);
    startActivity(intent);
    // Finished so that Back does not return to the loading screen.
    finish();
  }

  //
  ///*********************************** TASKS **********************************/
  private class SignUpTask extends APIPlume.SignUpTask {
    @Override
    protected void onPostExecute(Boolean succeed) {
      super.onPostExecute(succeed);

      if (!PlumeApplication.DEBUG) {
        Answers.getInstance().logSignUp(new SignUpEvent()
                .putMethod(mApplication.getStoredUser().appType != null
                        ? mApplication.getStoredUser().appType : "DEFAULT")
                .putSuccess(succeed));
      }

      // Update progressbar
      // Adds half of the bar: with max 100 and progress 30, the result is 80.
      mProgressBar.setProgress(mProgressBar.getProgress() + mProgressBar.getMax() / 2);

      // Posted after every sign-up attempt, whether or not it succeeded.
      new APIPlume.PostAppConfigTask().execute();

      // If refresh task is finished
      if (mRefreshTask.getStatus() == AsyncTask.Status.FINISHED) {
        // Whichever task finishes last opens the next screen.
        startSidePanelActivity();
      }
    }
  }

  private class RefreshTask extends APIPlume.RefreshTask {
    @Override
    protected void onPreExecute() {
      super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Float... progress) {
      super.onProgressUpdate(progress);

      // Update progressbar
      // Add offset (+ mProgressBar.getMax() / 2) if sign up task is done
      int inc = mProgressBar.getMax();
      // progress[0] is a fraction from 0 to 1. With max 100, refresh alone maps 0.5 to 50; after
      // sign-up it maps 0.5 to 50/2 + 50 = 75.
      int min = 0;
      if (mSignUpTask != null && mSignUpTask.getStatus() == AsyncTask.Status.FINISHED) {
        inc /= 2;
        min = inc;
      }
      mProgressBar.setProgress((int) (progress[0] * inc) + min);
    }

    @Override
    protected void onPostExecute(Void result) {
      super.onPostExecute(result);

      // If sign up task is done or not running
      if (mSignUpTask == null || mSignUpTask.getStatus() == AsyncTask.Status.FINISHED) {
        // Also covers the case with no sign-up, where mSignUpTask is null.
        startSidePanelActivity();
      }
    }
  }
}
