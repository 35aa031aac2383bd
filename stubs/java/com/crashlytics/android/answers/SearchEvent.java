// Stand-in for SearchEvent of Answers (Fabric's analytics kit, not served here): plain.
package com.crashlytics.android.answers;

public class SearchEvent {

    @Override
    public String toString() {
        return "search";
    }
}
