/*
 * Lists the FAQ or how-to topics chosen by EXTRA_INFO and opens the selected topic. A static table
 * gives each list its string array, detail layouts, title and subtitle, and the clicked position
 * indexes that list's layouts. When the layout contains a detail container, topics open in a side
 * pane as fragments; otherwise each opens InfoDetailActivity. An optional EXTRA_INFO_RES
 * preselects the topic whose layout matches.
 */
package com.fenrolia.air.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;
import android.view.MenuItem;

import com.fenrolia.air.R;
import com.fenrolia.air.fragments.InfoDetailFragment;
import com.fenrolia.air.fragments.InfoListFragment;
import com.fenrolia.air.fragments.PollutantDetailFragment;

public class InfoListActivity extends BaseActivity implements InfoListFragment.Callbacks {
  /**
   * Indexed by EXTRA_INFO_FAQ (0) and EXTRA_INFO_HOW (1). The list position is used as an index
   * into layouts, so each layouts array follows the item order of its string array.
   */
  private static InfoResource sInfoResources[] = new InfoResource[] {
      new InfoResource(
          R.array.info_faq_items,
          new int[] {
              R.layout.fragment_info_pollution,
              R.layout.fragment_info_origins,
              R.layout.fragment_info_pollutant,
              R.layout.fragment_info_home,
              R.layout.fragment_info_heavy_pollution
          },
          R.string.info_faq_subtitle,
          R.string.info_faq_title
      ),
      new InfoResource(
          R.array.info_how_items,
          new int[] {
              R.layout.fragment_info_levels,
              R.layout.fragment_info_plume_index,
              R.layout.fragment_info_forecast,
              R.layout.fragment_info_recommandations,
              R.layout.fragment_info_sources
          },
          R.string.info_how_subtitle,
          R.string.info_how_title
      )
  };

  public static final String EXTRA_INFO = "com.fenrolia.air.extra.INFO";
  public static final int EXTRA_INFO_FAQ = 0;
  public static final int EXTRA_INFO_HOW = 1;

  public static final String EXTRA_INFO_RES = "com.fenrolia.air.extra.INFO_RES";
  public static final String EXTRA_INFO_POLLUTANT_ID = "com.fenrolia.air.extra.INFO_POLLUTANT_ID";

  private ListFragment mFragment;
  private boolean mTwoPane;
  private int mCurrentInfoIndex;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_info_list);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // Defaults to the FAQ list, and any value other than 0 or 1 falls outside sInfoResources.
    mCurrentInfoIndex = getIntent().getIntExtra(EXTRA_INFO, EXTRA_INFO_FAQ);

    // Fetched after setContentView, then given the current list's title, subtitle and items.
    InfoListFragment fragment = (InfoListFragment) getSupportFragmentManager().findFragmentById(R.id.info_list);
    mFragment = fragment;

    fragment.setTitle(sInfoResources[mCurrentInfoIndex].title);
    fragment.setSubtitle(sInfoResources[mCurrentInfoIndex].subtitle);
    fragment.setInfos(sInfoResources[mCurrentInfoIndex].array);

    // The detail container exists only in the two-pane layout, so its presence switches on
    // side-pane mode and activated items.
    if (findViewById(R.id.info_detail_container) != null) {
      mTwoPane = true;
      fragment.setActivateOnItemClick(true);
    }

    // -1 means no preselection, and a layout ID not in the current list is ignored. This runs
    // after mTwoPane is set, so onItemSelected picks the right mode.
    int layoutRes = getIntent().getIntExtra(EXTRA_INFO_RES, -1);
    if (layoutRes >= 0) {
      for (int i = 0; i < sInfoResources[mCurrentInfoIndex].layouts.length; ++i) {
        if (sInfoResources[mCurrentInfoIndex].layouts[i] == layoutRes) {
          onItemSelected(i);
          break;
        }
      }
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

  @Override
  public void onItemSelected(int position) {
    if (mTwoPane) {
      Fragment fragment;

      Bundle arguments = new Bundle();
      // The pollutant page gets a pollutant ID only when the starting intent carried one.
      if (sInfoResources[mCurrentInfoIndex].layouts[position] == R.layout.fragment_info_pollutant) {
        fragment = new PollutantDetailFragment();

        if (getIntent() != null) {
          String pollutantId = getIntent().getStringExtra(EXTRA_INFO_POLLUTANT_ID);
          if (pollutantId != null) {
            arguments.putString(PollutantDetailFragment.ARG_POLLUTANT_ID, pollutantId);
          }
        }
      } else {
        arguments.putInt("layout_id", sInfoResources[mCurrentInfoIndex].layouts[position]);
        fragment = new InfoDetailFragment();
      }

      fragment.setArguments(arguments);
      // replace, not add, so each selection removes the previous detail fragment.
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.info_detail_container, fragment)
          .commit();
    } else {
      Intent detailIntent = new Intent(this, InfoDetailActivity.class);
      detailIntent.putExtra(InfoDetailActivity.EXTRA_TITLE,
          (String) mFragment.getListAdapter().getItem(position));
      detailIntent.putExtra("layout_id", sInfoResources[mCurrentInfoIndex].layouts[position]);
      // Forwarded even when null, and InfoDetailActivity only hands it on when the layout is the
      // pollutant page.
      detailIntent.putExtra(PollutantDetailFragment.ARG_POLLUTANT_ID,
          getIntent().getStringExtra(InfoListActivity.EXTRA_INFO_POLLUTANT_ID));
      startActivity(detailIntent);
    }
  }

  private static class InfoResource {
    public int array;
    public int[] layouts;
    public int subtitle;
    public int title;

    public InfoResource(int array, int[] layouts, int subtitle, int title) {
      this.array = array;
      this.layouts = layouts;
      this.subtitle = subtitle;
      this.title = title;
    }
  }
}
