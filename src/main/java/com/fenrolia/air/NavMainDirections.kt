/*
 * Builds typed NavDirections for the app's global navigation actions, so callers hand
 * NavController.navigate an action object instead of a raw id, plus a flag for the privacy policy
 * screen.
 */
package com.fenrolia.air

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavMainDirections private constructor() {
  companion object {
    fun actionGlobalMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_mainFragment)

    fun actionGlobalNavOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_navOnboarding)

    fun actionGlobalNavRegister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_navRegister)

    fun actionGlobalLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_loginFragment)

    /**
     * Leaving forceAgreement out yields false, and that false is still written into the arguments.
     */
    fun actionGlobalPrivacyPolicyFragment(
      forceAgreement: Boolean = false
    ): NavDirections = ActionGlobalPrivacyPolicyFragment(
        forceAgreement)

    fun actionGlobalUpdateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_updateFragment)
  }

  private data class ActionGlobalPrivacyPolicyFragment(
    val forceAgreement: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_privacyPolicyFragment

    /**
     * A new Bundle is built on each call, and the destination has to read the flag under the exact
     * key "forceAgreement".
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("forceAgreement", this.forceAgreement)
      return result
    }
  }
}
