/*
 * Checks what WebViewActivity.launch passes on. A plain activity calls launch, the intent it
 * started is taken from Robolectric's record and used to build WebViewActivity. That activity's
 * WebView's last loaded URL and its action bar title are then read.
 */
package com.fenrolia.air.webview

import android.app.Activity
import android.webkit.WebView
import com.fenrolia.air.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @After
    fun stopApp() {
        // Koin's context is global, so it is stopped after each test to let the next one start it
        // again.
        stopKoin()
    }

    @Test
    fun theLaunchedPageIsLoadedUnderItsTitle() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewActivity.launch(caller, "Terms", "http://localhost/terms.html")
        // nextStartedActivity takes the intent that launch started from the caller, which then
        // builds WebViewActivity as the system would.
        val intent = shadowOf(caller).nextStartedActivity

        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals("http://localhost/terms.html", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("Terms", activity.supportActionBar!!.title)
    }

    @Test
    fun aPageLaunchedWithoutTitleKeepsTheDefaultOne() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebViewActivity.launch(caller, null, "http://localhost/shop.html")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()

        assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title)
    }
}
