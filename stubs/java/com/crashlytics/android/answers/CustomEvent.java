// Stand-in for CustomEvent of Answers (Fabric's analytics kit, not served here): plain, a named event.
package com.crashlytics.android.answers;

public class CustomEvent {

    private final String name;

    public CustomEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "custom " + name;
    }
}
