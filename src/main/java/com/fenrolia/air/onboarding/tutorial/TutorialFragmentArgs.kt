/*
 * Holds the optional SignUpParams navigation argument for the tutorial screen and converts it to
 * and from a Bundle under the key "signUpParams". toBundle chooses Parcelable or Serializable
 * storage from SignUpParams' type, and fromBundle reads it back, giving null when the key is
 * absent.
 */
package com.fenrolia.air.onboarding.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fenrolia.air.domain.interactor.auth.SignUpParams
import java.io.Serializable

data class TutorialFragmentArgs(
    val signUpParams: SignUpParams? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both is stored as Parcelable; if it
        // implements neither, the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(SignUpParams::class.java)) {
            result.putParcelable("signUpParams", this.signUpParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SignUpParams::class.java)) {
            result.putSerializable("signUpParams", this.signUpParams as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialFragmentArgs {
            // Sets the class loader so a parcelled SignUpParams can be rebuilt with the app's
            // classes.
            bundle.classLoader = TutorialFragmentArgs::class.java.classLoader
            val tmpSignUpParams : SignUpParams?
            if (bundle.containsKey("signUpParams")) {
                // A present key with an unsupported type throws instead of returning null.
                if (Parcelable::class.java.isAssignableFrom(SignUpParams::class.java) || Serializable::class.java.isAssignableFrom(SignUpParams::class.java)) {
                    tmpSignUpParams = bundle.get("signUpParams") as SignUpParams?
                } else {
                    throw UnsupportedOperationException(SignUpParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tmpSignUpParams = null
            }
            return TutorialFragmentArgs(tmpSignUpParams)
        }
    }
}
