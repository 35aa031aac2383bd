/*
 * Carries the nullable email navigation argument to and from a Bundle under the "email" key.
 */
package com.fenrolia.air.onboarding.resetPassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetPasswordFragmentArgs(
    val email: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            bundle.classLoader = ResetPasswordFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return ResetPasswordFragmentArgs(__email)
        }
    }
}
