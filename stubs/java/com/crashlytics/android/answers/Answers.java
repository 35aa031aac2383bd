// Stand-in for Answers (Fabric's analytics kit, com.crashlytics.sdk.android:answers, not served
// here): plain, with only the members the app calls. Nothing is sent anywhere: each event is
// written to Android's log.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {

    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        log(event);
    }

    public void logSearch(SearchEvent event) {
        log(event);
    }

    public void logShare(ShareEvent event) {
        log(event);
    }

    public void logSignUp(SignUpEvent event) {
        log(event);
    }

    private void log(Object event) {
        Log.d("Answers", event.toString());
    }
}
