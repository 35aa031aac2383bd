/*
 * Builds the navigation action from the password step to the setup graph, carrying optional
 * SignUpParams as its single argument.
 */
package com.fenrolia.air.onboarding.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolia.air.R
import com.fenrolia.air.domain.interactor.auth.SignUpParams
import java.io.Serializable

class RegisterPasswordFragmentDirections private constructor() {
  companion object {
    fun actionRegisterPasswordFragmentToNavSetup(signUpParams: SignUpParams? = null):
        NavDirections = ActionRegisterPasswordFragmentToNavSetup(signUpParams)
  }

  private data class ActionRegisterPasswordFragmentToNavSetup(
    val signUpParams: SignUpParams? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_registerPasswordFragment_to_nav_setup

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type check runs at runtime. SignUpParams goes in under "signUpParams" as a Parcelable
      // if it implements Parcelable, otherwise as a Serializable. A null value is stored as null,
      // and if the type is neither, the bundle stays empty.
      if (Parcelable::class.java.isAssignableFrom(SignUpParams::class.java)) {
        result.putParcelable("signUpParams", this.signUpParams as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SignUpParams::class.java)) {
        result.putSerializable("signUpParams", this.signUpParams as Serializable?)
      }
      return result
    }
  }
}
