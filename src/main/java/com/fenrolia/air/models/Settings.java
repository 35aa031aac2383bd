/*
 * Holds the user's preferences in public fields of one process-wide instance. initContext loads
 * them from the "USER_SETTINGS" SharedPreferences, callers change the fields directly, and apply
 * writes every field back.
 */
package com.fenrolia.air.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class Settings {

    /**
     * Created eagerly, so before initContext the fields hold Java defaults: sensibility 0 reads as
     * SENSIBILITY_LOW and favoriteActivity 0 as ACTIVITY_RUNNING.
     */
    private static Settings ourInstance = new Settings();

    public static final int TEMPERATURE_UNIT_CELSIUS = 0;
    public static final int TEMPERATURE_UNIT_FAHRENHEIT = 1;
    public static final int DATE_FORMAT_24H = 0;
    public static final int DATE_FORMAT_AM_PM = 1;

    public boolean hasTutorial = false;

    /**
     * @see {@link com.fenrolia.air.models.PlumeIndex}
     */
    public int sensibility;
    /**
     * A PlumeIndex.ACTIVITY_* constant, or NO_ACTIVITY when none is chosen.
     */
    public int favoriteActivity;
    public int temperatureUnit;
    public int dateFormat;
    public boolean isPeakAlertsNotification;
    public boolean isMorningForecastNotification;
    public boolean isEveningForecastNotification;

    private SharedPreferences mUserPrefs;

    public static Settings getInstance() {
        return ourInstance;
    }

    private Settings() {
    }

    /**
     * Must run before apply(), since mUserPrefs stays null until then. Defaults are NORMAL
     * sensibility (SENSIBILITY_NORMAL), no favourite activity (NO_ACTIVITY), peak alerts on and
     * both forecasts off.
     */
    public void initContext(Context context) {
        Log.d(Settings.class.getName(), "initContext()");
        mUserPrefs = context.getSharedPreferences("USER_SETTINGS", Context.MODE_PRIVATE);
        // Keys must match those written in apply(); the peak-alert flag is stored under
        // "peakNotification", not its field name.
        hasTutorial = mUserPrefs.getBoolean("hasTutorial", false);
        sensibility = mUserPrefs.getInt("sensibility", PlumeIndex.SENSIBILITY_NORMAL);
        favoriteActivity = mUserPrefs.getInt("favoriteActivity", PlumeIndex.NO_ACTIVITY);
        isPeakAlertsNotification = mUserPrefs.getBoolean("peakNotification", true);
        isMorningForecastNotification = mUserPrefs.getBoolean("morningForecastNotification", false);
        isEveningForecastNotification = mUserPrefs.getBoolean("eveningForecastNotification", false);
        temperatureUnit = mUserPrefs.getInt("temperatureUnit", TEMPERATURE_UNIT_CELSIUS);
        dateFormat = mUserPrefs.getInt("dateFormat", DATE_FORMAT_24H);
    }

    public void apply() {
        Log.d(Settings.class.getName(), "apply()");
        // Every field is written each time, not only changed ones. editor.apply() updates the
        // in-memory preferences at once and writes to disk asynchronously.
        SharedPreferences.Editor editor = mUserPrefs.edit();
        editor.putBoolean("hasTutorial", hasTutorial);
        editor.putInt("sensibility", sensibility);
        editor.putInt("favoriteActivity", favoriteActivity);
        editor.putBoolean("peakNotification", isPeakAlertsNotification);
        editor.putBoolean("morningForecastNotification", isMorningForecastNotification);
        editor.putBoolean("eveningForecastNotification", isEveningForecastNotification);
        editor.putInt("temperatureUnit", temperatureUnit);
        editor.putInt("dateFormat", dateFormat);
        editor.apply();
    }
}
