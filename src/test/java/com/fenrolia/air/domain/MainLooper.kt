package com.fenrolia.air.domain

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, where interactors hand on their results, until [condition] holds.
 */
fun idleMainLooperUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "Timed out waiting on the main looper" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
