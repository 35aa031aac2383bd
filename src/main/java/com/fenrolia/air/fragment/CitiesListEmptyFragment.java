/*
 * Shows an empty-list screen inside a LiveForecastFragment and forwards taps on its search button
 * to that parent's searchCity. onAttach checks and stores the parent, so this fragment can only be
 * hosted as a child of LiveForecastFragment. Binding in onViewCreated connects the button's click
 * to searchCity.
 */
package com.fenrolia.air.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrolia.air.R;

public class CitiesListEmptyFragment extends BaseFragment {

    private LiveForecastFragment mParent;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Failing at attach time means a wrong host is reported at once, before a click could
        // reach an unset mParent.
        if (!(getParentFragment() instanceof LiveForecastFragment))
            throw new RuntimeException("parentFragment is not an instance of " + LiveForecastFragment.class.getSimpleName());

        mParent = (LiveForecastFragment) getParentFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cities_list_empty, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    /**
     * The button's listener is set by CitiesListEmptyFragment_ViewBinding when ButterKnife.bind
     * runs in onViewCreated.
     */
    @OnClick(R.id.buttonSearchCity)
    public void searchCity() {
        mParent.searchCity();
    }

}
