package com.fenrolia.air.device

import android.app.Activity
import android.content.Intent
import com.fenrolia.air.device.di.deviceModule
import com.fenrolia.air.domain.idleMainLooperUntil
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts Koin with the device module over the test application, as the app's start does. */
fun startDeviceKoin() = startKoin {
    androidContext(RuntimeEnvironment.getApplication())
    modules(deviceModule)
}

/**
 * Runs [block] on a background thread, as the interactors do, while the test thread runs the main
 * looper that the managers hand their work to.
 */
class OffMainThread<T>(block: () -> T) {
    private val outcome = AtomicReference<Result<T>?>()

    init {
        thread { outcome.set(runCatching(block)) }
    }

    fun await(): T {
        idleMainLooperUntil { outcome.get() != null }
        return outcome.get()!!.getOrThrow()
    }
}

/** Creates the next activity of [type] that was started from the application, as the system would. */
fun <A : Activity> launchStartedActivity(type: Class<A>): A {
    val application = shadowOf(RuntimeEnvironment.getApplication())
    var intent: Intent? = null
    idleMainLooperUntil {
        intent = application.nextStartedActivity ?: intent
        intent?.component?.className == type.name
    }
    return Robolectric.buildActivity(type, intent).setup().get()
}
