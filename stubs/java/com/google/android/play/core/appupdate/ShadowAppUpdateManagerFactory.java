// Stand-in for the Play Store's in-app updates (Play Core). The served AppUpdateManager needs the Play
// Store app, which the Robolectric device lacks, so this Robolectric shadow (registered in
// src/test/resources/robolectric.properties) hands out Play Core's own FakeAppUpdateManager instead: one
// per application, reporting no update unless a test sets one (setUpdateAvailable, ...).
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AppUpdateManagerFactory.class)
public class ShadowAppUpdateManagerFactory {

    private static Context application;
    private static FakeAppUpdateManager manager;

    @Implementation
    public static synchronized AppUpdateManager create(Context context) {
        if (manager == null || application != context.getApplicationContext()) {
            application = context.getApplicationContext();
            manager = new FakeAppUpdateManager(application);
        }
        return manager;
    }
}
