/*
 * Pager of city forecasts built from the signed-in user's cities. onViewCreated sets up the
 * adapter and then loadCities fills mCities, which the adapter reads on every page request.
 * searchCity opens the city search. An OK result there adds the city through the cities sync
 * manager and, once the add completes, reloads the list. Every reload calls notifyDataSetChanged,
 * and the adapter answers POSITION_NONE, so all pages are rebuilt from the new list.
 */
package com.fenrolia.air.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.fenrolia.air.R;
import com.fenrolia.air.activity.SetupCityActivity;
import com.fenrolia.air.model.realm.City;
import com.fenrolia.air.model.realm.User;
import com.fenrolia.air.sync.CitiesSyncManager;
import com.fenrolia.air.sync.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The live forecast: one CityForecastFragment page per city of the user, the current city first
 * (the first page shows the showcase), or CitiesListEmptyFragment when there is none, whose button
 * searches a city to add.
 */
public class LiveForecastFragment extends BaseFragment {

    /**
     * Ties the request started in searchCity to the result handled in onActivityResult.
     */
    private static final int RC_SEARCH_CITY = 7;

    /**
     * The pager's data, rebuilt by loadCities. The current city, when there is one, sits at index
     * 0, followed by the user's other cities.
     */
    private final List<City> mCities = new ArrayList<>();
    private PagerAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_forecast, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the child fragment manager, so the page fragments belong to this fragment and not
        // to the activity.
        mAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // With no cities, getCount still reports one page, so position 0 becomes the
                // empty-state page.
                if (mCities.isEmpty()) {
                    return new CitiesListEmptyFragment();
                }
                // Only the first page gets true; if the user has no current city, that page is the
                // first of the user's other cities.
                return CityForecastFragment.newInstance(mCities.get(position), position == 0);
            }

            @Override
            public int getCount() {
                // At least one page, so the empty state has a slot: 0 cities gives 1 page, 3
                // cities give 3 pages.
                return Math.max(mCities.size(), 1);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Tells the pager that no existing page keeps its place, so notifyDataSetChanged
                // rebuilds every page. Otherwise the empty-state page would stay after cities
                // arrive.
                return POSITION_NONE;
            }
        };
        ViewPager viewPager = view.findViewById(R.id.viewPager);
        viewPager.setAdapter(mAdapter);
        // Must run after mAdapter is assigned, because loadCities calls
        // mAdapter.notifyDataSetChanged.
        loadCities();
    }

    /** Opens the city search; the city found is added to the user's cities. */
    public void searchCity() {
        startActivityForResult(new Intent(getContext(), SetupCityActivity.class), RC_SEARCH_CITY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or a result without data changes nothing.
        if (requestCode == RC_SEARCH_CITY && resultCode == Activity.RESULT_OK && data != null) {
            LatLng latLng = data.getParcelableExtra(SetupCityActivity.EXTRA_LOCATION_FOUND);
            // The dialog stays up until addCity's task completes, whether it succeeds or fails.
            getBaseActivity().showProgressDialog(R.string.please_wait);
            SessionManager.getInstance().createSyncManager(CitiesSyncManager.class)
                    .addCity(latLng.latitude, latLng.longitude)
                    .addOnCompleteListener(task -> {
                        // The task can finish after the fragment has left its activity; then the
                        // dialog and reload are skipped.
                        if (isAdded()) {
                            getBaseActivity().dismissProgressDialog();
                            // Reloads even if adding failed, so the pages always match the user's
                            // current cities.
                            loadCities();
                        }
                    });
        }
    }

    private void loadCities() {
        // Cleared first, so repeated loads do not pile up the same cities.
        mCities.clear();
        User user = getUser();
        // A null user leaves the list empty, which shows the single empty-state page.
        if (user != null) {
            if (user.getCurrentCity() != null) {
                mCities.add(user.getCurrentCity());
            }
            mCities.addAll(user.getCities());
        }
        // Together with POSITION_NONE, this recreates all pages from the refreshed list.
        mAdapter.notifyDataSetChanged();
    }
}
