/*
 * Stores the hosting activity's application, cast to PlumeApplication, on attach so subclasses can
 * reach it through mApplication.
 */
package com.fenrolia.air.fragments;

import android.app.Activity;
import androidx.fragment.app.Fragment;

import com.fenrolia.air.PlumeApplication;

public class BaseFragment extends Fragment {
    protected PlumeApplication mApplication;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mApplication = (PlumeApplication) getActivity().getApplication();
    }
}
