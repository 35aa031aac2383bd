/*
 * Notifications settings screen with a list that picks which of the user's cities the reports are
 * for, plus switches for smart, morning and evening reports. onLoad builds the city list from the
 * user's cities and adds an extra "none" entry whose value is -1. The switches are enabled only
 * while a real city is selected. On destroy, if anything changed, the city and switch states are
 * committed to the Notifications record and then synced.
 */
package com.fenrolia.air.fragment.pref;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.SwitchPreference;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.fenrolia.air.R;
import com.fenrolia.air.model.realm.City;
import com.fenrolia.air.model.realm.Notifications;
import com.fenrolia.air.model.realm.User;
import com.fenrolia.air.sync.NotificationsSyncManager;
import com.fenrolia.air.sync.SessionManager;
import com.fenrolia.air.sync.SyncManager;

import io.realm.Realm;

import java.util.ArrayList;

public class NotificationsFragment extends BaseFragment
        implements Preference.OnPreferenceChangeListener {

    private ListPreference mCityPref;
    private SwitchPreference mSmartSwitchPref;
    private SwitchPreference mMorningSwitchPref;
    private SwitchPreference mEveningSwitchPref;

    // Sync
    private NotificationsSyncManager mSyncManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set preference file
        addPreferencesFromResource(R.xml.pref_notifications);

        mCityPref = (ListPreference) findPreference("city");
        mCityPref.setOnPreferenceChangeListener(this);

        mSmartSwitchPref = (SwitchPreference) findPreference("smart");
        mSmartSwitchPref.setOnPreferenceChangeListener(this);

        mMorningSwitchPref = (SwitchPreference) findPreference("morning");
        mMorningSwitchPref.setOnPreferenceChangeListener(this);

        mEveningSwitchPref = (SwitchPreference) findPreference("evening");
        mEveningSwitchPref.setOnPreferenceChangeListener(this);

        mSyncManager = SessionManager.getInstance()
                .createSyncManager(NotificationsSyncManager.class);
    }

    @Override
    protected void onLoad(User user) {
        // The two lists are filled in step, so index i of the names matches index i of the ids, as
        // ListPreference expects for entries and entry values.
        ArrayList<String> cityNames = new ArrayList<>();
        ArrayList<String> cityIds = new ArrayList<>();

        for (City city : user.realmGet$cities()) {
            cityNames.add(city.realmGet$name());
            cityIds.add(Long.toString(city.realmGet$id()));
        }

        // Create a "none" element
        cityNames.add(getString(R.string.none));
        // -1 stands for no city; onLoad, onCityChange and onSave all use the same "-1" string
        // form.
        cityIds.add(Long.toString(-1));

        // Store it in ListPreference
        mCityPref.setEntries(cityNames.toArray(new CharSequence[cityNames.size()]));
        // Entries are set before bindPreference so that getEntry can find the label for the stored
        // id.
        mCityPref.setEntryValues(cityIds.toArray(new CharSequence[cityIds.size()]));

        // Load user preferences
        Notifications notifications = user.realmGet$notifications();
        // With no city stored, binding "-1" selects the none entry.
        bindPreference(mCityPref, Long.toString(notifications.realmGet$city() != null ?
                notifications.realmGet$city().realmGet$id() : -1));

        mSmartSwitchPref.setChecked(notifications.realmGet$smartReport());
        mMorningSwitchPref.setChecked(notifications.realmGet$morningReport());
        mEveningSwitchPref.setChecked(notifications.realmGet$eveningReport());

        // Disabling a switch leaves its checked state unchanged, and onSave still reads and saves
        // the checked state of disabled switches.
        mSmartSwitchPref.setEnabled(notifications.realmGet$city() != null);
        mMorningSwitchPref.setEnabled(notifications.realmGet$city() != null);
        mEveningSwitchPref.setEnabled(notifications.realmGet$city() != null);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        if (preference == mCityPref) {
            onCityChange(((String) value));
        }

        return super.onPreferenceChange(preference, value);
    }

    private void onCityChange(String cityId) {
        bindPreference(mCityPref, cityId);
        // Choosing none, whose value is "-1", disables all three switches; any other id enables
        // them.
        mSmartSwitchPref.setEnabled(!cityId.equals(Long.toString(-1)));
        mMorningSwitchPref.setEnabled(!cityId.equals(Long.toString(-1)));
        mEveningSwitchPref.setEnabled(!cityId.equals(Long.toString(-1)));
    }

    @Override
    protected void onSave() {
        // Parses the bound id string; for example "-1" becomes -1 for the none entry.
        final long cityId = Long.valueOf(mCityPref.getValue());
        final boolean smart = mSmartSwitchPref.isChecked();
        final boolean morning = mMorningSwitchPref.isChecked();
        final boolean evening = mEveningSwitchPref.isChecked();
        mSyncManager.commit(new SyncManager.Transaction<Notifications>() {
            @Override public void execute(Realm realm, Notifications notifications) {
                // Looks the city up by id in the Realm the transaction runs in; if no city has
                // that id, as for -1, Realm's findFirst returns null and the city is cleared.
                notifications.realmSet$city(realm.where(City.class)
                        .equalTo("id", cityId).findFirst());
                notifications.realmSet$smartReport(smart);
                notifications.realmSet$morningReport(morning);
                notifications.realmSet$eveningReport(evening);
            }
        }).continueWithTask(new Continuation<Void, Task<Void>>() {
            @Override public Task<Void> then(Task<Void> task) throws Exception {
                // Runs after the commit task completes, whether it succeeded or failed, so the
                // sync sees the written values.
                return mSyncManager.sync();
            }
        });
    }
}
