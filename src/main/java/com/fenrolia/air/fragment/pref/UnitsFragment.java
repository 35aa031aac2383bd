/*
 * Units settings screen with four lists: air quality index, pollutant unit, temperature unit and
 * wind speed unit. Each list holds enum names, is filled from the user's Settings on load, and
 * relabels itself on change. On destroy all four lists are parsed back to enums and written in one
 * Settings transaction, followed by a sync.
 */
package com.fenrolia.air.fragment.pref;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.fenrolia.air.R;
import com.fenrolia.air.model.AQI;
import com.fenrolia.air.model.PollutantUnit;
import com.fenrolia.air.model.SpeedUnit;
import com.fenrolia.air.model.TemperatureUnit;
import com.fenrolia.air.model.realm.Settings;
import com.fenrolia.air.model.realm.User;
import com.fenrolia.air.sync.SessionManager;
import com.fenrolia.air.sync.SettingsSyncManager;
import com.fenrolia.air.sync.SyncManager;

import io.realm.Realm;

public class UnitsFragment extends BaseFragment {

    private ListPreference mAQIPref;
    private ListPreference mPollutantUnitPref;
    private ListPreference mTemperaturePref;
    private ListPreference mWindPref;

    // Sync
    private SettingsSyncManager mSyncManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set preference file
        addPreferencesFromResource(R.xml.pref_units);

        mAQIPref = (ListPreference) findPreference("aqi");
        mAQIPref.setOnPreferenceChangeListener(this);

        mPollutantUnitPref = (ListPreference) findPreference("pollutant_unit");
        mPollutantUnitPref.setOnPreferenceChangeListener(this);

        mTemperaturePref = (ListPreference) findPreference("temperature");
        mTemperaturePref.setOnPreferenceChangeListener(this);

        mWindPref = (ListPreference) findPreference("wind");
        mWindPref.setOnPreferenceChangeListener(this);

        mSyncManager = SessionManager.getInstance()
                .createSyncManager(SettingsSyncManager.class);
    }

    @Override
    protected void onLoad(User user) {
        // Each value is the enum's name(), so the lists' entry values must match those names
        // exactly for getEntry to find a summary.
        bindPreference(mAQIPref, user.realmGet$settings().getAqi().name());
        bindPreference(mPollutantUnitPref, user.realmGet$settings().getPollutantUnit().name());
        bindPreference(mTemperaturePref, user.realmGet$settings().getTemperatureUnit().name());
        bindPreference(mWindPref, user.realmGet$settings().getWindSpeedUnit().name());
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {
        // The checks are separate ifs, but only one can match, since each compares identity with a
        // different field.
        if (preference == mAQIPref) {
            bindPreference(mAQIPref, (String) value);
        }

        if (preference == mPollutantUnitPref) {
            bindPreference(mPollutantUnitPref, (String) value);
        }

        if (preference == mTemperaturePref) {
            bindPreference(mTemperaturePref, (String) value);
        }

        if (preference == mWindPref) {
            bindPreference(mWindPref, (String) value);
        }

        // Calling super marks the screen changed, so onSave runs on destroy.
        return super.onPreferenceChange(preference, value);
    }

    @Override
    protected void onSave() {
        // All four lists are parsed even if only one changed, and valueOf throws
        // IllegalArgumentException for any value that is not an enum name.
        final AQI aqi = AQI.valueOf(mAQIPref.getValue());
        final PollutantUnit pollutantUnit = PollutantUnit.valueOf(mPollutantUnitPref.getValue());
        final TemperatureUnit temperatureUnit = TemperatureUnit.valueOf(mTemperaturePref.getValue());
        final SpeedUnit speedUnit = SpeedUnit.valueOf(mWindPref.getValue());
        // The four setters run in one transaction, so the record takes all units together; sync()
        // starts only after the commit task completes.
        mSyncManager.commit(new SyncManager.Transaction<Settings>() {
            @Override public void execute(Realm realm, Settings settings) {
                settings.setAqi(aqi);
                settings.setPollutantUnit(pollutantUnit);
                settings.setTemperatureUnit(temperatureUnit);
                settings.setWindSpeedUnit(speedUnit);
            }
        }).continueWithTask(new Continuation<Void, Task<Void>>() {
            @Override public Task<Void> then(Task<Void> task) throws Exception {
                return mSyncManager.sync();
            }
        });
    }
}
