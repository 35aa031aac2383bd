package com.fenrolia.air.webview

import android.webkit.WebView
import com.fenrolia.air.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @After
    fun stopApp() {
        stopKoin()
    }

    @Test
    fun theLaunchedPageIsLoadedUnderItsTitle() {
        val application = RuntimeEnvironment.getApplication()
        WebViewActivity.launch(application, "Terms", "http://localhost/terms.html")
        val intent = shadowOf(application).nextStartedActivity

        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

        assertEquals("http://localhost/terms.html", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("Terms", activity.supportActionBar!!.title)
    }
}
