/*
 * Builds the navigation action from the setup screen to the main screen; the private constructor
 * leaves only the companion usable.
 */
package com.fenrolia.air.onboarding.setup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrolia.air.R

class SetupFragmentDirections private constructor() {
    companion object {
        fun actionSetupFragmentToMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_setupFragment_to_mainFragment)
    }
}
