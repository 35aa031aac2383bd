/*
 * Base for the preference screens. After the activity is created it loads the current user from
 * the default Realm and hands it to the subclass's onLoad. It records whether any preference
 * changed, and on destroy it calls the subclass's onSave only if one did.
 */
package com.fenrolia.air.fragment.pref;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.fenrolia.air.model.realm.User;

import io.realm.Realm;

public abstract class BaseFragment extends PreferenceFragment
        implements Preference.OnPreferenceChangeListener {

    private boolean mHasChanged = false;

    BaseFragment() {}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the preference screen that subclasses add in onCreate, which runs before this
        // callback.
        getActivity().setTitle(getPreferenceScreen().getTitle());

        // Load user preferences
        Realm realm = Realm.getDefaultInstance();
        // The User is read inside onLoad before the Realm is closed, so onLoad must copy the
        // values it needs into the preferences and keep no reference to the user.
        onLoad(User.loadFromRealm(realm));
        realm.close();
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        // Any change counts, even one back to the original value; subclasses reach this through
        // super so that their own changes are tracked.
        mHasChanged = true;
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHasChanged) {
            onSave();
        }
    }

    protected abstract void onLoad(User user);
    protected abstract void onSave();

    protected static void bindPreference(ListPreference preference, String value) {
        preference.setValue(value);
        preference.setSummary(preference.getEntry());
    }
}
