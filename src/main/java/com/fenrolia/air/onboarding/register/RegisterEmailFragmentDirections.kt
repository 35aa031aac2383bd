/*
 * Supplies the argument-free navigation action that leads from the registration email screen to
 * the password screen.
 */
package com.fenrolia.air.onboarding.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrolia.air.R

class RegisterEmailFragmentDirections private constructor() {
    companion object {
        fun actionRegisterEmailFragmentToRegisterPasswordFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_registerEmailFragment_to_registerPasswordFragment)
    }
}
