package com.fenrolia.air

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): starts the stand-in server, then
 * the app as Android would (its Application, then the launcher activity), waits until the first
 * screen has settled, prints what it shows and draws it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = AppHost.startServer()
        try {
            val activity = AppHost.launch()
            AppHost.settle(activity)
            val file = File("target/start-screen.png")
            AppHost.screenshot(activity, file)
            println("Screen: " + AppHost.destinations(activity).joinToString(" > "))
            AppHost.visibleTexts(activity.window.decorView).forEach { println("  $it") }
            println("Drawn to ${file.absolutePath}")
        } finally {
            server.stop()
        }
    }
}
