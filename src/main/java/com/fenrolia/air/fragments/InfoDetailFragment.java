package com.fenrolia.air.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * One info page: the layout given under "layout_id" in the arguments. Without one (0), the page
 * has no view.
 */
public class InfoDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getArguments() != null ? getArguments().getInt("layout_id", 0) : 0;
        return layoutId != 0 ? inflater.inflate(layoutId, container, false) : null;
    }
}
