package com.fenrolia.air.onboarding.update

import android.os.Looper
import com.fenrolia.air.AppHost
import com.fenrolia.air.R
import com.fenrolia.air.domain.repository.UserRepository
import com.fenrolia.air.onboarding.LaunchedAppTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.get
import org.robolectric.Shadows.shadowOf

class UpdateTest : LaunchedAppTest() {

    @Test
    fun aVersionThatTheServerRefusesLandsOnTheUpdateScreenWithNoWayBack() {
        server.refusedVersions.add(30045)
        signedInGuest(privacyPolicyAccepted = true)
        launch("updateFragment")
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertEquals("updateFragment", destination)
    }

    @Test
    fun aVersionThatTheServerRefusesLandsOnTheUpdateScreenRightAfterLoggingIn() {
        FirebaseAuth.getInstance().run { createUserWithEmailAndPassword("refused@example.com", "password"); signOut() }
        server.refusedVersions.add(30045)
        launch("welcomeFragment")
        click(R.id.buttonLogIn)
        waitFor("loginFragment")
        AppHost.settle(activity)
        type("refused@example.com", "password")
        click(R.id.buttonLogIn)
        waitFor("updateFragment")
    }

    @Test
    fun anAccountBehindOnThePrivacyPolicyMustAcceptItAndAcceptingStoresTheVersion() {
        signedInGuest(privacyPolicyAccepted = false)
        launch("privacyPolicyFragment")
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("privacyPolicyFragment", destination)
        click(R.id.button)
        waitFor("dashboardFragment")
        assertNull(AppHost.inBackground { get<UserRepository>().getPrivacyPolicyVersion() })
    }

    @Test
    fun theTrackingTabOpens() {
        signedInGuest(privacyPolicyAccepted = true)
        launch("dashboardFragment")
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_tracking
        waitFor("trackingFragment")
    }
}
