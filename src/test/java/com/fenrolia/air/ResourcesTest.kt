package com.fenrolia.air

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {
    @Test
    fun appLayoutInflatesWithLibraryWidgetsAndTheme() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_main, null)
        val bottomNavigation = root.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals(4, bottomNavigation.menu.size())
    }
}
