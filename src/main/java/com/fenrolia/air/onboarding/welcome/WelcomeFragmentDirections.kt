/*
 * Builds the navigation actions that lead away from the welcome screen. The register and privacy
 * policy actions take no arguments, so they wrap only an action id. The login action is a private
 * data class that also puts an optional email credential into its argument bundle. The private
 * constructor means the class is used only through its companion functions.
 */
package com.fenrolia.air.onboarding.welcome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.AuthCredential.EmailAuthCredential
import java.io.Serializable

class WelcomeFragmentDirections private constructor() {
    companion object {
        fun actionOnboardingFragmentToLoginFragment(credential: EmailAuthCredential?): NavDirections =
            ActionOnboardingFragmentToLoginFragment(
                credential
            )

        fun actionWelcomeFragmentToNavRegister(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_nav_register)

        fun actionWelcomeFragmentToPrivacyPolicyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_privacyPolicyFragment)

        private data class ActionOnboardingFragmentToLoginFragment(val credential: EmailAuthCredential?) : NavDirections {
            override fun getActionId(): Int = R.id.action_onboardingFragment_to_loginFragment

            @Suppress("UNCHECKED_CAST")
            override fun getArguments(): Bundle {
                val result = Bundle()
                // The branch depends on the declared credential class, not on the value, so a null
                // credential is still stored under the "credential" key as a null Parcelable or
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(EmailAuthCredential::class.java)) {
                    result.putParcelable("credential", this.credential as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(EmailAuthCredential::class.java)) {
                    result.putSerializable("credential", this.credential as Serializable?)
                } else {
                    // This is reached only when the credential class is neither Parcelable nor
                    // Serializable, and it fails when the arguments are requested.
                    throw UnsupportedOperationException(EmailAuthCredential::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
        }
    }
}
