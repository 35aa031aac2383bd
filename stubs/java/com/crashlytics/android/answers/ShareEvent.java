// Stand-in for ShareEvent of Answers (Fabric's analytics kit, not served here): plain.
package com.crashlytics.android.answers;

public class ShareEvent {

    @Override
    public String toString() {
        return "share";
    }
}
