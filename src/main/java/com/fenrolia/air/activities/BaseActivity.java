package com.fenrolia.air.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrolia.air.PlumeApplication;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base of the screens: the application at hand in mApplication, and Calligraphy's default font
 * (set up by PlumeApplication) on every view the screen inflates.
 */
public abstract class BaseActivity extends AppCompatActivity {
  /**
   * Null until onCreate has run. The cast expects the app's Application class to be
   * PlumeApplication.
   */
  protected PlumeApplication mApplication;

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mApplication = (PlumeApplication) getApplication();
  }
}
