/*
 * Shows the about layout with an up arrow in the action bar; tapping the arrow does what the back
 * button does and leaves the screen.
 */
package com.fenrolia.air.activities;

import android.os.Bundle;
import android.view.MenuItem;

import com.fenrolia.air.R;

/**
 * About screen, opened from the settings panel's info button.
 */
public class AboutActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);

    // The action bar is absent under a theme without one, so the up arrow is only set when it
    // exists.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    if (menuItem.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    } else {
      return super.onOptionsItemSelected(menuItem);
    }
  }
}
