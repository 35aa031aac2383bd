/*
 * Wraps one FirebaseAnalytics instance obtained from the given context and forwards user ids,
 * named events and screen views to it.
 */
package com.fenrolia.air.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class Analytics(context: Context) {

    private val analytics = FirebaseAnalytics.getInstance(context)

    fun setUserId(id: Int) {
        analytics.setUserId(id.toString())
    }

    fun logEvent(
        event: Event
    ) {
        analytics.logEvent(event.name, event.params)
    }

    fun setCurrentScreen(
        activity: Activity,
        screenName: String?
    ) {
        // The screen name also serves as the screen class override, so both fields report the same
        // value, or null.
        analytics.setCurrentScreen(activity, screenName, screenName)
    }

    data class Event(
        val name: String,
        val params: Bundle = Bundle()
    )
}
