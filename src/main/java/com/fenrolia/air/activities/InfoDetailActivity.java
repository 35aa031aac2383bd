/*
 * Single-pane host for one info page: it titles the bar from EXTRA_TITLE and adds either a
 * PollutantDetailFragment or an InfoDetailFragment, chosen by the "layout_id" extra that
 * InfoListActivity sends.
 */
package com.fenrolia.air.activities;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.MenuItem;

import com.fenrolia.air.R;
import com.fenrolia.air.fragments.InfoDetailFragment;
import com.fenrolia.air.fragments.PollutantDetailFragment;

public class InfoDetailActivity extends BaseActivity {
  public static final String EXTRA_TITLE = "com.fenrolia.air.extra.TITLE";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_info_detail);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);

      String title = getIntent().getStringExtra(EXTRA_TITLE);
      if (title != null) {
        getSupportActionBar().setTitle(title);
      }
    }

    // Only on first creation, because after recreation the fragment manager restores the existing
    // fragment and adding again would stack a second one.
    if (savedInstanceState == null) {
      Fragment fragment;

      // Defaults to 0 when the extra is missing, which falls through to the InfoDetailFragment
      // branch.
      int layoutId = getIntent().getIntExtra("layout_id", 0);
      Bundle arguments = new Bundle();
      if (layoutId == R.layout.fragment_info_pollutant) {
        fragment = new PollutantDetailFragment();
        // The pollutant ID is passed through as received, possibly null.
        arguments.putString(PollutantDetailFragment.ARG_POLLUTANT_ID,
            getIntent().getStringExtra(PollutantDetailFragment.ARG_POLLUTANT_ID));
      } else {
        arguments.putInt("layout_id", layoutId);
        fragment = new InfoDetailFragment();
      }

      fragment.setArguments(arguments);
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.info_detail_container, fragment)
          .commit();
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
