package com.fenrolia.air.device.theme

import androidx.appcompat.app.AppCompatDelegate
import com.fenrolia.air.device.startDeviceKoin
import com.fenrolia.air.domain.entity.NightMode
import com.fenrolia.air.domain.manager.ThemeManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AndroidThemeManagerTest {

    private val koin = startDeviceKoin().koin

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun chosenThemeIsAppliedAndKeptForTheNextStart() {
        koin.get<ThemeManager>().setThemeStatus(NightMode.ENABLED)

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(NightMode.ENABLED, koin.get<ThemeManager>().getNightMode())
    }
}
