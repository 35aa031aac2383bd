/*
 * Supplies the splash destination's navigation actions: one local action to onboarding, plus
 * global actions that delegate to NavMainDirections.
 */
package com.fenrolia.air.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrolia.air.NavMainDirections
import com.fenrolia.air.R

/**
 * The private constructor leaves the companion as the only way in, so this holder is never
 * instantiated.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    /**
     * It carries no arguments, so the action id alone describes the move.
     */
    fun actionSplashFragmentToNavOnboarding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_nav_onboarding)

    fun actionGlobalMainFragment(): NavDirections = NavMainDirections.actionGlobalMainFragment()

    fun actionGlobalNavOnboarding(): NavDirections = NavMainDirections.actionGlobalNavOnboarding()

    fun actionGlobalNavRegister(): NavDirections = NavMainDirections.actionGlobalNavRegister()

    fun actionGlobalLoginFragment(): NavDirections = NavMainDirections.actionGlobalLoginFragment()

    /**
     * forceAgreement defaults to false and is passed through unchanged.
     */
    fun actionGlobalPrivacyPolicyFragment(forceAgreement: Boolean = false): NavDirections =
        NavMainDirections.actionGlobalPrivacyPolicyFragment(forceAgreement)

    fun actionGlobalUpdateFragment(): NavDirections =
        NavMainDirections.actionGlobalUpdateFragment()
  }
}
