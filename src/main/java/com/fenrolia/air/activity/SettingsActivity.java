/*
 * Opens the settings screen on one section chosen by the EXTRA_SECTION string, or on the general
 * preferences when the extra is absent. Preference sections go through the platform fragment
 * manager, while the cities section uses the support fragment manager; both replace the content
 * root.
 */
package com.fenrolia.air.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenrolia.air.fragment.CitiesFragment;
import com.fenrolia.air.fragment.pref.ActivitiesFragment;
import com.fenrolia.air.fragment.pref.BaseFragment;
import com.fenrolia.air.fragment.pref.GeneralFragment;
import com.fenrolia.air.fragment.pref.NotificationsFragment;
import com.fenrolia.air.fragment.pref.UnitsFragment;
import com.fenrolia.air.utils.Tools;

public class SettingsActivity extends BaseActivity {

    public static final String SECTION_ACTIVITIES = "activities";
    public static final String SECTION_CITIES = "cities";
    public static final String SECTION_NOTIFICATIONS = "notifications";
    public static final String SECTION_UNITS = "units";

    public static final String ACTION_SETTINGS = Tools.createIntentActionName("SETTINGS");

    public static final String EXTRA_SECTION = Tools.createIntentExtraName("settings", "SECTION");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar();

        final String sectionExtra = getIntent().getStringExtra(EXTRA_SECTION);

        // Only a given section logs an analytics event; the general page logs none.
        if(sectionExtra != null) {
            showSettingsSection(sectionExtra);
        } else {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new GeneralFragment()).commit();
        }
    }

    private void setupActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) actionBar.setDisplayHomeAsUpEnabled(true);
    }

    private void showSettingsSection(String section) {
        // Stays null for the cities branch and for unknown sections, so only the preference
        // branches reach the commit below.
        BaseFragment fragment = null;

        if(section.equals(SECTION_ACTIVITIES)) {
            fragment = new ActivitiesFragment();
        } else if(section.equals(SECTION_CITIES)) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new CitiesFragment()).commit();
        } else if(section.equals(SECTION_NOTIFICATIONS)) {
            fragment = new NotificationsFragment();
        } else if(section.equals(SECTION_UNITS)) {
            fragment = new UnitsFragment();
        } else {
            // An unknown section ends the activity, but the analytics event below is still logged
            // under that name.
            finish();
        }

        if(null != fragment) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }

        // The event name is the prefix plus the section, for example "settings_units" for
        // SECTION_UNITS.
        FirebaseAnalytics.getInstance(this).logEvent("settings_" + section, null);
    }
}
