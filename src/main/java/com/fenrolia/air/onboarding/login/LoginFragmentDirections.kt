/*
 * Creates the navigation request from the login screen to forgot-password and packs the optional
 * email into the argument bundle.
 */
package com.fenrolia.air.onboarding.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenrolia.air.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToForgotPasswordFragment(
    val email: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginFragment_to_forgotPasswordFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // putString stores the key even when email is null, so the bundle always contains it.
      result.putString("email", this.email)
      return result
    }
  }

  companion object {
    fun actionLoginFragmentToForgotPasswordFragment(email: String?): NavDirections =
        ActionLoginFragmentToForgotPasswordFragment(email)
  }
}
