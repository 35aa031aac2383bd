/*
 * Lets the user pick a zone, either by browsing zones grouped under collapsible country headers or
 * by typing a prefix into the action-bar search, and on a pick saves it as a favourite and the
 * current zone and restarts at LoadingActivity. Both the expandable list and the search list read
 * the zone list held by the application object. Expanding the search item swaps which of the two
 * lists is visible, and each query change refilters the search adapter. When a query matches
 * nothing, the search list is switched to a one-row adapter offering to vote for the city, and the
 * next query change switches it back.
 */
package com.fenrolia.air.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.widget.SearchView;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SearchEvent;
import com.fenrolia.air.PlumeApplication;
import com.fenrolia.air.R;
import com.fenrolia.air.models.User;
import com.fenrolia.air.models.ZoneInfo;
import com.fenrolia.air.widgets.AnimatedExpandableListView;

import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class ZoneListActivity extends BaseActivity implements SearchView.OnQueryTextListener, AdapterView.OnItemClickListener, ExpandableListView.OnChildClickListener {

    /**
     * HTML colour used by the search adapter to mark the part of a zone name that matches the
     * query.
     */
    public static String HEX_COLOR_TEXT_SEARCHED = "#FFFFFF";

    private AnimatedExpandableListView mExpandableListView = null;
    /**
     * Visible only while the search action view is expanded; the expandable list is hidden during
     * that time.
     */
    private ListView mResultListView = null;

    /**
     * Search results; starts empty and holds only zones whose names begin with the current query.
     */
    private ResultArrayAdapter mResultArrayAdapter;


    /**
     * One-row adapter that temporarily replaces the search results when a query matches no zone.
     */
    private ArrayAdapter<String> mAddCityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.setContentView(R.layout.activity_zone_list);

        mExpandableListView = findViewById(R.id.expandableList);
        mResultListView = findViewById(R.id.resultList);

        mAddCityAdapter = new ArrayAdapter<>(this, R.layout.search_city_list_item);
        mResultArrayAdapter = new ResultArrayAdapter(this, R.layout.search_city_list_item, mApplication.zoneInfoList);

        mExpandableListView.setAdapter(new ZoneExpandableListAdapter(R.layout.item_zone_list, R.layout.item_child_zone_list));
        mExpandableListView.setOnChildClickListener(this);

        mResultListView.setAdapter(mResultArrayAdapter);
        mResultListView.setOnItemClickListener(this);

        // Returning true consumes the click, so the list's default expand or collapse does not run
        // on top of the animated one chosen here.
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (mExpandableListView.isGroupExpanded(groupPosition)) {
                    mExpandableListView.collapseGroupWithAnimation(groupPosition);
                }
                else {
                    mExpandableListView.expandGroupWithAnimation(groupPosition);
                }

                return true;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_city_list, menu);

        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setQueryHint(getString(android.R.string.search_go));
        searchView.setOnQueryTextListener(this);

        // Expanding the search item shows the result list and hides the country list; collapsing
        // does the reverse. The search event is logged only when the application is not in DEBUG
        // mode.
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                if(!PlumeApplication.DEBUG)
                    Answers.getInstance().logSearch(new SearchEvent());
                mResultListView.setVisibility(View.VISIBLE);
                mExpandableListView.setVisibility(View.GONE);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                mResultListView.setVisibility(View.GONE);
                mExpandableListView.setVisibility(View.VISIBLE);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();

        if(id == android.R.id.home) {
            onBackPressed();
            result = true;
        }
        else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Returning false leaves the submit to the SearchView's default handling; filtering happens on
     * every text change instead.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
    /**
     * Swaps the result list to the single "vote to add" row and gives it its own click listener
     * that opens AddNewCityActivity. The listener is needed because the activity's own onItemClick
     * casts rows to ZoneInfo, which this String row is not.
     */
    private void addNewCityView(String textSearched) {

        mAddCityAdapter.clear();
        mAddCityAdapter.add(getString(R.string.vote_to_add_this_city, textSearched));

        mResultListView.setAdapter(mAddCityAdapter);
        mResultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ZoneListActivity.this.startActivity(new Intent(ZoneListActivity.this,
                    AddNewCityActivity.class));
            }
        });

        mAddCityAdapter.notifyDataSetChanged();
        mResultListView.deferNotifyDataSetChanged();
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Restores the zone adapter and listener on every change, because a previous query with no
        // matches may have left the add-city adapter in place.
        mResultListView.setAdapter(mResultArrayAdapter);
        mResultListView.setOnItemClickListener(this);

        // An empty query empties the result list rather than showing every zone.
        if (newText.isEmpty()) {
            mAddCityAdapter.clear();
            mResultArrayAdapter.clearFilter();
        }
        else {
            // This cast is valid only because the zone adapter was set as the list's adapter just
            // above.
            ResultArrayAdapter adapter = (ResultArrayAdapter) mResultListView.getAdapter();

            adapter.filter(newText);

            // With no prefix match, for example the query "zzq", the list is switched to the
            // add-city row.
            if(adapter.getCount() == 0) {
                addNewCityView(newText);
            }
        }
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parentAdapterView, View view, int position, long id) {
        // Only reached while the zone adapter is set; the add-city adapter installs its own
        // listener.
        ZoneInfo zoneInfo = (ZoneInfo) mResultListView.getItemAtPosition(position);
        onZoneSelected(zoneInfo);
    }

    @Override
    public boolean onChildClick(ExpandableListView parentListView, View view, int groupPosition, int childPosition, long id) {
        ZoneInfo zoneInfo = (ZoneInfo) mExpandableListView.getExpandableListAdapter().getChild(groupPosition, childPosition);
        onZoneSelected(zoneInfo);
        return true;
    }

    /**
     * Adds the zone code to the stored user's favourites unless already present, so repeated picks
     * leave a single entry. It then stores the user and current zone and opens LoadingActivity
     * with NEW_TASK and CLEAR_TASK, so this screen and the rest of the task are removed from the
     * back stack.
     */
    private void onZoneSelected(ZoneInfo zoneInfo) {

        User user = mApplication.getStoredUser();

        if(!user.favoriteZones.contains(zoneInfo.code)) {
            user.favoriteZones.add(zoneInfo.code);
        }

        mApplication.setUser(user);
        mApplication.setCurrentZone(zoneInfo.code);

        //jump to LoadingActivity
        Intent intent = new Intent(this, LoadingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);

        mApplication.apply();
        // Force app config post
        mApplication.needPostAppConfig(true);
    }

    ////////////////////////////////////////////////////////////////////////////
    // ResultArrayAdapter
    private class ResultArrayAdapter extends ArrayAdapter<ZoneInfo> {

        /**
         * The raw query, or null when no filter is active; getView uses it to decide how much of
         * each name to highlight.
         */
        private String mTextSearched = null;
        private List<ZoneInfo> mOriginalZoneInfos;
        private boolean isFiltering = false;

        public ResultArrayAdapter(Context context, int resourceItem, List<ZoneInfo> zoneInfoList) {
            // The adapter's own list starts empty, so nothing appears until filter fills it from
            // the sorted copy below.
            super(context, resourceItem, new ArrayList<ZoneInfo>());
            mOriginalZoneInfos = new ArrayList<>(zoneInfoList);
            // Sorted once by String.compareTo on the name, so results are listed in that order.
            Collections.sort(mOriginalZoneInfos, new Comparator<ZoneInfo>() {

                @Override
                public int compare(ZoneInfo lhs, ZoneInfo rhs) {
                    return lhs.name.compareTo(rhs.name);
                }
            });
        }

        /**
         * Wraps the first characters of the name, as many as the query has, in bold coloured HTML.
         * For query "par" and name "Paris" this gives the highlighted "Par" followed by "is". A
         * null query returns the name unchanged.
         */
        private String getTextColored(String zoneName, String textSearched) {
            String text = zoneName;

            if(textSearched != null) {
                String substring = text.substring(0, textSearched.length());
                text = "<b><font color='"+HEX_COLOR_TEXT_SEARCHED+"'>"+substring+"</font></b>"+text.substring(substring.length());
            }
            return text;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = super.getView(position, convertView, parent);

            TextView textView = itemView.findViewById(android.R.id.text1);

            ZoneInfo zoneInfo = getItem(position);
            String text = getTextColored(zoneInfo.name, mTextSearched);
            // The country name is appended after the highlighted part, so "Paris" is shown as
            // "Paris, France" when France is its country.
            text += ", " + zoneInfo.countryName;
            textView.setText(Html.fromHtml(text));
            return itemView;
        }

        /**
         * Matches by prefix after decomposing to NFD, stripping combining marks and lowercasing
         * both sides. For query "sao", "São Paulo" becomes "sao paulo", indexOf returns 0 and the
         * zone is added. Names that contain the query somewhere else, where indexOf is above 0,
         * are left out.
         */
        public void filter(CharSequence cs){
            // filter text lower case, without accents
            String textToFilter = Normalizer.normalize(cs, Normalizer.Form.NFD);
            textToFilter = textToFilter.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
            textToFilter = textToFilter.toLowerCase();

            // Clears the previous results before refilling from the full sorted list, so every
            // query starts from all zones and not from the last result.
            clear();

            for(ZoneInfo zoneInfo : mOriginalZoneInfos) {
                String zoneName = zoneInfo.name;
                zoneName = Normalizer.normalize(zoneName, Normalizer.Form.NFD);
                zoneName = zoneName.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                zoneName = zoneName.toLowerCase();
                int indexOfLowCaseFilterText = zoneName.indexOf(textToFilter);

                if (indexOfLowCaseFilterText == 0) {
                    add(zoneInfo);
                }
            }
            mTextSearched = String.valueOf(cs);
            isFiltering = true;
        }

        public void clearFilter() {
            clear();
            mTextSearched = null;
            isFiltering = false;

        }
    }

    ////////////////////////////////////////////////////////////////////////////
    // ZoneComparator used to compare country names
    private static class ZoneComparator implements Comparator<String> {

        private Collator mCollator;

        public ZoneComparator() {
            mCollator = Collator.getInstance();
            // Primary strength ignores case and accents, so in the TreeMap below "Mexico" and
            // "México" count as the same key and share one group.
            mCollator.setStrength(Collator.PRIMARY); // case/accent insensitive
        }

        @Override
        public int compare(String lhs, String rhs) {
            return mCollator.compare(lhs, rhs);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////
    // ZoneExpandableListAdapter: grouped by country, containing countries' cities.
    private class ZoneExpandableListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
        private int mGroupLayout;
        private int mChildLayout;

        /**
         * Country keys in the TreeMap's sorted order; a group position indexes this array to find
         * its country.
         */
        private String[] mSections = null; ///< Array of countries
        // Data shown in list
        private TreeMap<String, List<ZoneInfo>> mData = null; ///< Countries and their cities


        public ZoneExpandableListAdapter(int groupLayout, int childLayout) {
            super();
            mGroupLayout = groupLayout;
            mChildLayout = childLayout;

            // Each zone is appended to its country's list in the order of the application's zone
            // list, so cities within a country are not sorted.
            mData = new TreeMap<>(new ZoneComparator()); // ZoneComparator sorts locale strings without accents

            // Populate countries and their cities
            for (ZoneInfo zoneInfo :  mApplication.zoneInfoList) {
                if (!mData.containsKey(zoneInfo.countryName))
                    mData.put(zoneInfo.countryName, new ArrayList<ZoneInfo>());

                mData.get(zoneInfo.countryName).add(zoneInfo);
            }

            // Array of countries
            mSections = new String[mData.size()];
            // Taken after all zones are inserted, so the array and the map keys stay in the same
            // order for as long as the adapter lives.
            mData.keySet().toArray(mSections);
        }

        @Override
        public int getGroupCount() {
            return mData.size();
        }

        @Override
        public int getRealChildrenCount(int groupPosition) {
            return mData.get(mSections[groupPosition]).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return mSections[groupPosition];
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return mData.get(mSections[groupPosition]).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Group ids step by 1000 so that child ids stay unique, for example group 2, child 5
            // gives 2005. This holds only while a country has fewer than 1000 cities.
            return groupPosition * 1000;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return groupPosition * 1000 + childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            View view = convertView;

            if (view == null) {
                view = getLayoutInflater().inflate(mGroupLayout, parent, false);
            }

            String country = (String) getGroup(groupPosition);

            TextView text = view.findViewById(android.R.id.text1);

            // The font is set on every bind, not only on inflation, because a recycled header may
            // have been drawn in the other expanded state. Expanded headers use Raleway Bold and
            // collapsed ones use Raleway Light.
            Typeface typeface = TypefaceUtils.load(getAssets(), isExpanded ? "fonts/Raleway-Bold.ttf" : "fonts/Raleway-Light.ttf");
            CalligraphyUtils.applyFontToTextView(text, typeface);

            text.setText(country.toUpperCase());

            return view;
        }

        @Override
        public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            View view = convertView;

            // The child font never changes, so it is applied only when a row is first inflated;
            // recycled rows keep it.
            if (view == null) {
                view = getLayoutInflater().inflate(mChildLayout, parent, false);

                TextView textView = view.findViewById(android.R.id.text1);
                CalligraphyUtils.applyFontToTextView(textView, TypefaceUtils.load(getAssets(), "fonts/Raleway-Light.ttf"));
            }

            ZoneInfo zoneInfo = (ZoneInfo) getChild(groupPosition, childPosition);

            TextView textView = view.findViewById(android.R.id.text1);

            textView.setText(zoneInfo.name);
            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

}
