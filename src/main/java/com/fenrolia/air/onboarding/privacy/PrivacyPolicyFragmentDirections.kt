/*
 * Supplies the argument-free navigation action that leads from the privacy policy screen into the
 * setup graph.
 */
package com.fenrolia.air.onboarding.privacy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrolia.air.R

class PrivacyPolicyFragmentDirections private constructor() {
    companion object {
        fun actionPrivacyPolicyFragmentToNavSetup(): NavDirections =
          ActionOnlyNavDirections(R.id.action_privacyPolicyFragment_to_nav_setup)
    }
}
