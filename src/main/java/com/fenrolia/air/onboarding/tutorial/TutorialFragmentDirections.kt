/*
 * Builds the navigation action from the tutorial to the setup screen, carrying the optional
 * SignUpParams under the same key and storage rules that TutorialFragmentArgs reads. The action
 * class is private and the outer constructor is private, so callers get the action only through
 * the companion factory.
 */
package com.fenrolia.air.onboarding.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolia.air.R
import com.fenrolia.air.domain.interactor.auth.SignUpParams
import java.io.Serializable

class TutorialFragmentDirections private constructor() {
    private data class ActionTutorialFragmentToSetupFragment(
        val signUpParams: SignUpParams? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_tutorialFragment_to_setupFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Same Parcelable-first order as TutorialFragmentArgs.toBundle, so the destination
            // reads back a matching type.
            if (Parcelable::class.java.isAssignableFrom(SignUpParams::class.java)) {
                result.putParcelable("signUpParams", this.signUpParams as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SignUpParams::class.java)) {
                result.putSerializable("signUpParams", this.signUpParams as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun actionTutorialFragmentToSetupFragment(signUpParams: SignUpParams? = null):
                NavDirections = ActionTutorialFragmentToSetupFragment(signUpParams)
    }
}
