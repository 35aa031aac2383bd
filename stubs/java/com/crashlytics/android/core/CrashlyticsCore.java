// Stand-in for the core of Crashlytics (Fabric's crash reporting kit, not served here): plain, with only
// the members the app calls. Nothing is sent anywhere: log lines are kept in memory, the last 64, as the
// log a crash report would carry, and non-fatal exceptions go to Android's log.
package com.crashlytics.android.core;

import java.util.ArrayDeque;
import java.util.Deque;

public class CrashlyticsCore {

    private static final int MAX_LOG_LINES = 64;

    private final Deque<String> logLines = new ArrayDeque<>();

    public synchronized void log(int priority, String tag, String message) {
        if (logLines.size() == MAX_LOG_LINES) {
            logLines.removeFirst();
        }
        logLines.addLast(priority + " " + tag + " " + message);
    }

    public void logException(Throwable throwable) {
        android.util.Log.w("Crashlytics", "Non-fatal exception", throwable);
    }
}
