package com.fenrolia.air.onboarding

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.fenrolia.air.AppHost
import com.fenrolia.air.domain.auth.Authenticator
import com.fenrolia.air.domain.entity.AuthCredential
import com.google.android.gms.auth.api.credentials.ShadowCredentialsClient
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.context.stopKoin
import org.koin.core.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer
import java.time.Duration

/**
 * Runs the app from its launcher activity against the stand-in server, as a user would: taps,
 * typed text, and waits for the screens that follow.
 */
@RunWith(RobolectricTestRunner::class)
abstract class LaunchedAppTest : KoinComponent {

    protected lateinit var server: ApiServer
    protected lateinit var activity: Activity

    @Before
    fun startServer() {
        server = AppHost.startServer()
        // The Smart Lock stand-in keeps its credentials for the whole process.
        (ShadowCredentialsClient::class.java.getDeclaredField("SAVED").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stopApp() {
        FirebaseAuth.getInstance().signOut()
        stopKoin()
        if (::server.isInitialized) server.stop()
        System.clearProperty("api.base.url")
    }

    protected fun launch(destination: String) {
        activity = AppHost.launch()
        waitFor(destination)
    }

    /**
     * The current destination of the innermost navigation host.
     */
    protected val destination: String get() = AppHost.destinations(activity).last()

    protected fun waitFor(destination: String) = waitUntil(destination) { this.destination == destination }

    protected fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) fail("Waited for $what, on ${AppHost.destinations(activity)}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    protected fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Types the texts into the shown text fields, in their order on the screen.
     */
    protected fun type(vararg texts: String) {
        val fields = editTexts(activity.window.decorView)
        texts.forEachIndexed { index, text -> fields[index].setText(text) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun editTexts(view: View): List<EditText> = when {
        !view.isShown -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A guest signed in as the app signs one in; without [privacyPolicyAccepted], the server has
     * published a new privacy policy since.
     */
    protected fun signedInGuest(privacyPolicyAccepted: Boolean) {
        AppHost.inBackground { get<Authenticator>().signIn(AuthCredential.AnonymousAuthCredential()) }
        if (!privacyPolicyAccepted) server.privacyPolicyVersion++
    }
}
