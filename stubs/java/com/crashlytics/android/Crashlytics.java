// Stand-in for Crashlytics (Fabric's crash reporting kit, com.crashlytics.sdk.android, not served here):
// plain, with only the members the app calls; see CrashlyticsCore. With no crash report to carry
// them, the user identifier and keys are dropped.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

public class Crashlytics {

    private static final Crashlytics INSTANCE = new Crashlytics();

    public final CrashlyticsCore core = new CrashlyticsCore();

    public static Crashlytics getInstance() {
        return INSTANCE;
    }

    public static void setUserIdentifier(String identifier) {
    }

    public static void setString(String key, String value) {
    }
}
