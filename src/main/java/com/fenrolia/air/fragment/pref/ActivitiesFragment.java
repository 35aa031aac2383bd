/*
 * Settings screen with one list preference that chooses the user's main activity. When the hosting
 * activity is created, BaseFragment loads the stored value into the list. Each change relabels the
 * list and marks the screen changed. On destroy the choice is written to the Settings record
 * through a sync manager, and sync() is then called to push it.
 */
package com.fenrolia.air.fragment.pref;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.fenrolia.air.R;
import com.fenrolia.air.model.Activity;
import com.fenrolia.air.model.realm.Settings;
import com.fenrolia.air.model.realm.User;
import com.fenrolia.air.sync.SessionManager;
import com.fenrolia.air.sync.SettingsSyncManager;
import com.fenrolia.air.sync.SyncManager;

import io.realm.Realm;

public class ActivitiesFragment extends BaseFragment {

    private ListPreference mMainActivityPref;

    // Sync
    private SettingsSyncManager mSyncManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set preference file
        addPreferencesFromResource(R.xml.pref_activities);

        mMainActivityPref = (ListPreference) findPreference("main_activity");
        mMainActivityPref.setOnPreferenceChangeListener(this);

        // Created once per fragment; onSave uses it both to commit the local change and to start
        // the sync afterwards.
        mSyncManager = SessionManager.getInstance()
                .createSyncManager(SettingsSyncManager.class);
    }

    @Override
    protected void onLoad(User user) {
        // No main activity is stored as the string "null", which needs a matching entry value in
        // pref_activities for getEntry to find a label; onSave turns "null" back into a null
        // activity.
        bindPreference(mMainActivityPref, user.realmGet$settings().getMainActivity() != null ?
                user.realmGet$settings().getMainActivity().name() : "null");
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {

        if (preference == mMainActivityPref) {
            onMainActivityChange(((String)value));
        }

        return super.onPreferenceChange(preference, value);
    }

    private void onMainActivityChange(String activityKey) {
        bindPreference(mMainActivityPref, activityKey);
    }

    @Override
    protected void onSave() {
        // Reverses the load mapping: "null" gives a null activity, and any other value goes to
        // Activity.valueOf, so every other entry value must be an exact enum name.
        final Activity activity = mMainActivityPref.getValue().equals("null") ? null :
                Activity.valueOf(mMainActivityPref.getValue());
        // The continuation runs once the commit task completes, whether it succeeded or failed, so
        // sync() starts only after the local write; the returned task is not kept.
        mSyncManager.commit(new SyncManager.Transaction<Settings>() {
            @Override public void execute(Realm realm, Settings settings) {
                settings.setMainActivity(activity);
            }
        }).continueWithTask(new Continuation<Void, Task<Void>>() {
            @Override public Task<Void> then(Task<Void> task) throws Exception {
                return mSyncManager.sync();
            }
        });
    }

    /**
     * Hides BaseFragment.bindPreference for calls made in this class, and shows the selected entry
     * as the title rather than as the summary.
     */
    protected static void bindPreference(ListPreference preference, String value) {
        preference.setValue(value);
        preference.setTitle(preference.getEntry());
    }
}
