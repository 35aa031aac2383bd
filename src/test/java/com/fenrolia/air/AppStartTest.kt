/*
 * Launches the app through AppHost against a local API server, which is started once for the
 * class. Each test either launches straight away or first signs up an account, then checks the
 * navigation destinations and Room contents. Tear-down signs out of Firebase so no account carries
 * over into the next launch. It also stops Koin so the next test's Application can start it again.
 */
package com.fenrolia.air

import com.fenrolia.air.data.db.room.AppDatabase
import com.fenrolia.air.domain.auth.Authenticator
import com.fenrolia.air.domain.entity.AuthCredential
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubserver.ApiServer

/**
 * The app as Android starts it (Application, launcher activity, splash), against the stand-in
 * server: where the start leads, and the main shell's tabs.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * One server serves every test in the class, so accounts from earlier tests stay on it and
     * each test signs up its own address.
     */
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
    fun tearDown() {
        // Without this, a signed-in user from one test would send the next launch to the dashboard
        // instead of the welcome screen.
        FirebaseAuth.getInstance().signOut()
        stopKoin()
    }

    /**
     * Signs up a new account, off the main thread as the app's interactors do.
     */
    private fun signUp(email: String) = AppHost.inBackground {
        // Koin is already running here because Robolectric creates the Application before the test
        // body runs and before any activity is launched.
        KoinContextHandler.get().get<Authenticator>().signUp(AuthCredential.EmailAuthCredential(email, "password1"))
    }

    @Test
    fun freshStartShowsWelcome() {
        val activity = AppHost.launch()
        AppHost.settle(activity)

        // One entry: only the outer navigation host exists before sign-in.
        assertEquals(listOf("welcomeFragment"), AppHost.destinations(activity))
    }

    @Test
    fun signedInStartSyncsIntoRoomAndShowsDashboard() {
        signUp("start@example.com")

        val activity = AppHost.launch() as MainActivity
        AppHost.settle(activity)

        // Two entries, outermost first: the outer host on the main shell, then the tab host inside
        // it on the dashboard.
        assertEquals(listOf("mainFragment", "dashboardFragment"), AppHost.destinations(activity))
        // The tabs leave the shell (sign out, register) through the controller that holds it.
        assertEquals(R.id.mainFragment, activity.parentNavController!!.currentDestination!!.id)
        val database = KoinContextHandler.get().get<AppDatabase>()
        // Room refuses queries on the main thread, so each read goes through inBackground.
        assertEquals("start@example.com", AppHost.inBackground { database.userDao().getUser().email })
        assertNotNull(AppHost.inBackground { database.settingsDao().getSettings() })
    }

    @Test
    fun tabsKeepTheirBackStacks() {
        signUp("tabs@example.com")
        val activity = AppHost.launch() as MainActivity
        AppHost.settle(activity)
        val bottomNavigation = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)

        bottomNavigation.selectedItemId = R.id.nav_settings
        AppHost.settle(activity)
        // Navigates inside the settings tab's own controller, pushing the units screen onto that
        // tab's stack.
        activity.currentNavController!!.value!!.navigate(R.id.action_settingsFragment_to_unitsFragment)
        AppHost.settle(activity)
        bottomNavigation.selectedItemId = R.id.nav_dashboard
        AppHost.settle(activity)
        // Switching back shows the dashboard tab's untouched stack.
        assertEquals(listOf("mainFragment", "dashboardFragment"), AppHost.destinations(activity))

        bottomNavigation.selectedItemId = R.id.nav_settings
        AppHost.settle(activity)
        // The settings tab comes back on the units screen it was left on, not on its start
        // destination.
        assertEquals(listOf("mainFragment", "unitsFragment"), AppHost.destinations(activity))
        // Back leaves the settings tab's own back stack first.
        activity.onBackPressed()
        AppHost.settle(activity)
        // Back pops the units screen within the tab; the outer host stays on mainFragment.
        assertEquals(listOf("mainFragment", "settingsFragment"), AppHost.destinations(activity))
    }
}
