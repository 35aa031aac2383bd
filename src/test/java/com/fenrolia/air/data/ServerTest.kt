package com.fenrolia.air.data

import android.content.Context
import android.os.Looper
import com.fenrolia.air.data.di.apiModule
import com.fenrolia.air.di.appModule
import com.fenrolia.air.data.di.authModule
import com.fenrolia.air.data.di.repositoryModule
import com.fenrolia.air.data.di.storeModule
import com.fenrolia.air.domain.entity.Address
import com.fenrolia.air.domain.utils.ReverseGeocoder
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.core.KoinComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.ApiServer
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

/**
 * What the device module hands the data modules: the reverse geocoder, here one that names a place
 * after its latitude.
 */
val hostModule = module {
    factory<ReverseGeocoder> {
        object : ReverseGeocoder {
            override fun getAddress(latitude: Double, longitude: Double, fullAddress: Boolean) =
                Address(cityName = "City $latitude", countryName = "Country", countryIsoCode = "CC", locale = "en")
        }
    }
}

/**
 * Starts the stand-in API server on a free local port, points the app's base URL at it and loads
 * the app and data modules as Application does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
abstract class ServerTest : KoinComponent {

    protected lateinit var server: ApiServer

    protected val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServerAndKoin() {
        server = ApiServer.start(0)
        System.setProperty("api.base.url", "http://127.0.0.1:${server.port()}/2.0/")
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(appModule, apiModule, authModule, storeModule, repositoryModule, hostModule))
        }
    }

    @After
    fun stopServerAndKoin() {
        stopKoin()
        server.stop()
        System.clearProperty("api.base.url")
    }

    /**
     * Runs off the main thread, as the interactors do (Room and Tasks.await refuse the main thread),
     * while the main looper keeps running the task continuations posted to it.
     */
    protected fun <T> background(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            val future = executor.submit(Callable(block))
            while (!future.isDone) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return future.get()
        } catch (e: ExecutionException) {
            throw e.cause!!
        } finally {
            executor.shutdown()
        }
    }
}
