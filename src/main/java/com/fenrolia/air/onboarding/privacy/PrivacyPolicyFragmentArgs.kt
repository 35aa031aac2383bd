/*
 * Carries the privacy screen's forceAgreement flag and converts it to and from a Bundle under one
 * key.
 */
package com.fenrolia.air.onboarding.privacy

import android.os.Bundle
import androidx.navigation.NavArgs

data class PrivacyPolicyFragmentArgs(
  val forceAgreement: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("forceAgreement", this.forceAgreement)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrivacyPolicyFragmentArgs {
      bundle.classLoader = PrivacyPolicyFragmentArgs::class.java.classLoader
      val __forceAgreement : Boolean
      // A bundle without the key yields false, the same as the constructor default.
      if (bundle.containsKey("forceAgreement")) {
        __forceAgreement = bundle.getBoolean("forceAgreement")
      } else {
        __forceAgreement = false
      }
      return PrivacyPolicyFragmentArgs(__forceAgreement)
    }
  }
}
