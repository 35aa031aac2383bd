// Stand-in for Fabric (io.fabric.sdk.android, the kit loader of Crashlytics and Answers, not served
// here): plain, with only the member the app calls. The kits need no starting: the Crashlytics and
// Answers stand-ins work without it.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static final Fabric INSTANCE = new Fabric();

    public static Fabric with(Context context, Object... kits) {
        return INSTANCE;
    }
}
