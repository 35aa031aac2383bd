/*
 * Drives the launched app through its onboarding screens under Robolectric, using the helpers of
 * LaunchedAppTest. Each test launches at a destination named by string, presses views by id, types
 * text and waits for the next destination by name. At the end it checks the current FirebaseAuth
 * user and the user that UserRepository, resolved from Koin inside AppHost.inBackground, returns.
 * The two tests that need an existing account create it and sign out before launching, so the app
 * starts with no one signed in.
 */
package com.fenrolia.air.onboarding

import android.Manifest
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.fenrolia.air.AppHost
import com.fenrolia.air.MainActivity
import com.fenrolia.air.NavMainDirections
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.domain.manager.EmailCredentialsManager
import com.fenrolia.air.domain.repository.UserRepository
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class OnboardingTest : LaunchedAppTest() {

    /**
     * A getter, so every read calls FirebaseAuth.getInstance again instead of keeping one instance
     * from when the test was built.
     */
    private val firebaseAuth get() = FirebaseAuth.getInstance()

    @Test
    fun aNewUserRegistersAndLandsOnTheDashboard() {
        launch("welcomeFragment")
        click(R.id.buttonSignUp)
        waitFor("registerEmailFragment")
        type("new.user@example.com")
        click(R.id.buttonNext)
        waitFor("registerPasswordFragment")
        type("secret-password", "secret-password")
        click(R.id.buttonNext)
        waitFor("tutorialFragment")
        // Registration leaves the tutorial through the toolbar button, while the guest path below
        // presses Next through it.
        click(R.id.buttonToolbar)
        waitFor("setupFragment")
        click(R.id.buttonDecline)
        waitFor("dashboardFragment")

        assertEquals("new.user@example.com", firebaseAuth.currentUser!!.email)
        // inBackground hands back the block's value, so the repository's user can be checked
        // against the same typed address as the Firebase user.
        assertEquals("new.user@example.com", AppHost.inBackground { get<UserRepository>().getUser(true).email })
    }

    @Test
    fun aStoredCredentialOpensTheLogInWhichRefusesAWrongPasswordAndTakesTheRightOne() {
        AppHost.inBackground {
            firebaseAuth.createUserWithEmailAndPassword("known@example.com", "right-password")
            firebaseAuth.signOut()
            // The stored credential has a wrong password for an account whose password is
            // right-password. The first Log in press, made before anything is typed, is therefore
            // expected to end in the wrong-password error.
            get<EmailCredentialsManager>().storeCredential(AuthCredential.EmailAuthCredential("known@example.com", "wrong-password"))
        }
        launch("loginFragment")
        click(R.id.buttonLogIn)
        waitUntil("the error dialog") { errorDialog()?.isShowing == true }
        // startsWith lets the dialog add text after the wrong-password message without failing the
        // check.
        assertTrue(errorDialog()!!.findViewById<TextView>(R.id.textMessage).text
            .startsWith(activity.getString(R.string.error_authentication_wrong_password)))
        errorDialog()!!.dismiss()
        // A refused log in leaves the app on the login screen, where the right password is then
        // typed.
        assertEquals("loginFragment", destination)

        type("known@example.com", "right-password")
        click(R.id.buttonLogIn)
        waitFor("dashboardFragment")
        assertEquals("known@example.com", firebaseAuth.currentUser!!.email)
    }

    @Test
    fun aPasswordResetIsRequestedForAKnownEmailAndRefusedForAMalformedOne() {
        firebaseAuth.createUserWithEmailAndPassword("forgetful@example.com", "some-password")
        firebaseAuth.signOut()
        launch("welcomeFragment")
        click(R.id.buttonLogIn)
        waitFor("loginFragment")
        click(R.id.buttonForgotPassword)
        waitFor("forgotPasswordFragment")

        type("forgetful@")
        // An address cut off after the @ must leave the request button disabled. The full address
        // typed next is what enables it.
        assertFalse(activity.findViewById<TextView>(R.id.buttonRequestPasswordChange).isEnabled)
        type("forgetful@example.com")
        click(R.id.buttonRequestPasswordChange)
        waitUntil("the reset request") { firebaseAuth.getPasswordResetRequestCount("forgetful@example.com") == 1 }
    }

    @Test
    fun aGuestGoesThroughPrivacyTutorialAndSetupToTheDashboard() {
        // Granted before launch, so the locate button on the setup screen meets a permission that
        // is already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        launch("welcomeFragment")
        click(R.id.buttonGuest)
        waitFor("privacyPolicyFragment")
        click(R.id.button)
        waitFor("tutorialFragment")
        repeat(3) { click(R.id.buttonNext) }
        waitFor("setupFragment")
        click(R.id.buttonLocate)
        waitFor("dashboardFragment")

        assertTrue(firebaseAuth.currentUser!!.isAnonymous)
    }

    @Test
    fun aGuestLinksAnAccountAndKeepsItsData() {
        signedInGuest(privacyPolicyAccepted = true)
        val guestId = AppHost.inBackground { get<UserRepository>().getUser(true).id }
        // The register flow is opened through the global navigation action on the parent
        // controller, not through a button of the dashboard.
        launch("dashboardFragment")
        (activity as MainActivity).parentNavController!!.navigate(NavMainDirections.actionGlobalNavRegister())
        waitFor("registerEmailFragment")
        type("former.guest@example.com")
        click(R.id.buttonNext)
        waitFor("registerPasswordFragment")
        type("secret-password", "secret-password")
        click(R.id.buttonNext)
        waitFor("dashboardFragment")

        assertFalse(firebaseAuth.currentUser!!.isAnonymous)
        val user = AppHost.inBackground { get<UserRepository>().getUser(true) }
        // Linking must keep the guest's user id while the email becomes the registered one.
        assertEquals(guestId, user.id)
        assertEquals("former.guest@example.com", user.email)
    }

    /**
     * Takes the latest dialog Robolectric recorded, but only if it has a close button. Any other
     * dialog gives null, so waitUntil keeps waiting for the error dialog.
     */
    private fun errorDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.buttonClose) != null }
}
