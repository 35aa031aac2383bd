package com.fenrolia.air.activities;

import android.os.Bundle;
import android.view.MenuItem;

import com.fenrolia.air.R;

/**
 * Opened from the zone search when no zone matches: the screen about asking for a city that is
 * not covered yet.
 */
public class AddNewCityActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_new_city);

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
