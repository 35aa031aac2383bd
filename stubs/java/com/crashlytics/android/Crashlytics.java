// Stand-in for Crashlytics (Fabric's crash reporting kit, com.crashlytics.sdk.android, not served here):
// plain, with only the members the app calls; see CrashlyticsCore. The user identifier and keys
// that a crash report would carry are kept in memory.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Crashlytics {

    private static final Crashlytics INSTANCE = new Crashlytics();

    public final CrashlyticsCore core = new CrashlyticsCore();

    private final Map<String, String> keys = Collections.synchronizedMap(new HashMap<>());

    public static Crashlytics getInstance() {
        return INSTANCE;
    }

    public static void setUserIdentifier(String identifier) {
        INSTANCE.keys.put("user_identifier", identifier);
    }

    public static void setString(String key, String value) {
        INSTANCE.keys.put(key, value);
    }
}
