/*
 * Replaces FirebaseAnalytics under Robolectric with a shadow that records screen names and event
 * names in static lists. The test walks from the welcome screen to login and checks what reached
 * those lists and the captured Android log.
 */
package com.fenrolia.air.analytics

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.fenrolia.air.R
import com.fenrolia.air.onboarding.LaunchedAppTest
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog

/**
 * Records what reaches Firebase Analytics, the library that [Analytics] hands on to.
 */
@Implements(FirebaseAnalytics::class)
class RecordingFirebaseAnalytics {
    @Implementation
    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        screens += screenName
    }

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        events += name
    }

    companion object {
        /**
         * Kept in the companion so the test can read them without reaching the shadow instance.
         */
        val screens = mutableListOf<String?>()
        val events = mutableListOf<String>()
    }
}

@Config(shadows = [RecordingFirebaseAnalytics::class])
class AnalyticsTest : LaunchedAppTest() {

    @Test
    fun shownScreensAndTheirEventsReachAnalyticsAndLogLinesTheLoggers() {
        launch("welcomeFragment")
        click(R.id.buttonLogIn)
        waitFor("loginFragment")

        // distinct() drops repeats, since a screen may be reported more than once while it
        // settles.
        assertEquals(listOf("Welcome", "LogIn"), RecordingFirebaseAnalytics.screens.distinct())
        assertTrue(RecordingFirebaseAnalytics.events.contains("authenticate_button_logIn"))
        // ShadowLog captures android.util.Log calls, so an INFO line here shows the app's loggers
        // forward to the Android log.
        assertTrue(ShadowLog.getLogs().any { it.type == Log.INFO && it.msg.contains("MainActivity created") })
    }
}
