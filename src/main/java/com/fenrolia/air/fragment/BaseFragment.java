/*
 * Gives subclasses typed access to their host BaseActivity and, through it, to the activity's
 * Realm and stored User. The cast fails if the host is any other activity type.
 */
package com.fenrolia.air.fragment;

import androidx.fragment.app.Fragment;

import com.fenrolia.air.activity.BaseActivity;
import com.fenrolia.air.model.realm.User;

import io.realm.Realm;

public class BaseFragment extends Fragment {

    protected BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    protected Realm getRealm() {
        return getBaseActivity().getRealm();
    }

    protected User getUser() {
        return getBaseActivity().getStoredUser();
    }
}
