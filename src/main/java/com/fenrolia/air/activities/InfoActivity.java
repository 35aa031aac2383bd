/*
 * Shows the info screen with up navigation, and its FAQ and how-to handlers open InfoListActivity
 * with EXTRA_INFO set to pick which list to show.
 */
package com.fenrolia.air.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.fenrolia.air.R;

public class InfoActivity extends BaseActivity  {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_info);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    // The home (up) button behaves like back instead of navigating to a declared parent screen.
    if (menuItem.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    } else {
      return super.onOptionsItemSelected(menuItem);
    }
  }

  public void onFAQItemClicked(View view) {
    Intent intent = new Intent(this, InfoListActivity.class);
    intent.putExtra(InfoListActivity.EXTRA_INFO, InfoListActivity.EXTRA_INFO_FAQ);
    startActivity(intent);
  }

  public void onHowToItemClicked(View view) {
    Intent intent = new Intent(this, InfoListActivity.class);
    intent.putExtra(InfoListActivity.EXTRA_INFO, InfoListActivity.EXTRA_INFO_HOW);
    startActivity(intent);
  }
}
