// Stand-in for SignUpEvent of Answers (Fabric's analytics kit, not served here): plain, the sign-up
// method and whether it succeeded.
package com.crashlytics.android.answers;

public class SignUpEvent {

    private String method;
    private boolean success;

    public SignUpEvent putMethod(String method) {
        this.method = method;
        return this;
    }

    public SignUpEvent putSuccess(boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public String toString() {
        return "sign up " + method + (success ? " succeeded" : " failed");
    }
}
