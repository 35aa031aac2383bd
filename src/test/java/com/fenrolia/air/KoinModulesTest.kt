package com.fenrolia.air

import android.os.Looper
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.main.dashboard.summary.SummaryViewModel
import com.fenrolia.air.widget.configuration.AddWidgetLocationViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.ApiServer
import java.time.Duration

/**
 * Every definition of the modules that Application starts Koin with can be built, so that no
 * screen fails for a missing or mistyped definition.
 */
@RunWith(RobolectricTestRunner::class)
class KoinModulesTest {

    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppHost.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * A background task is working (not waiting, as the credential hint waits for the user's pick).
     */
    private fun coroutineTaskRunning() = Thread.getAllStackTraces().any { (thread, stack) ->
        thread.name.startsWith("DefaultDispatcher-worker") && thread.state == Thread.State.RUNNABLE &&
            stack.any { it.methodName == "executeTask" }
    }

    @Test
    fun everyDefinitionResolves() {
        // The definitions that take parameters get what their screens pass.
        val parameters = mapOf(
            SummaryViewModel::class to parametersOf(Location(position = Point(48.85, 2.35), address = null, priority = 1.0)),
            AddWidgetLocationViewModel::class to parametersOf(1)
        )
        val koin = KoinContextHandler.get()
        val failures = koin._scopeRegistry._rootScopeDefinition!!.definitions.mapNotNull { definition ->
            try {
                koin._scopeRegistry.rootScope.get<Any>(definition.primaryType, definition.qualifier) {
                    parameters[definition.primaryType] ?: parametersOf(null)
                }
                null
            } catch (error: Exception) {
                "$definition: ${generateSequence<Throwable>(error) { it.cause }.last()}"
            }
        }
        // Building the view models starts their first loads: the check waits for them to end, so
        // that none runs on into the next test.
        var idleSince = System.currentTimeMillis()
        val deadline = idleSince + 30_000
        while (System.currentTimeMillis() - idleSince < 500 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            if (coroutineTaskRunning()) idleSince = System.currentTimeMillis()
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
