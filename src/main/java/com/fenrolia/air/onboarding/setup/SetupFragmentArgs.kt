/*
 * Navigation arguments for the setup screen, holding one optional SignUpParams under the key
 * "signUpParams". toBundle and fromBundle are the two directions of one conversion and must agree
 * on that key. Both check at runtime whether SignUpParams is Parcelable or Serializable and store
 * or read it to match.
 */
package com.fenrolia.air.onboarding.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fenrolia.air.domain.interactor.auth.SignUpParams
import java.io.Serializable

data class SetupFragmentArgs(
    val signUpParams: SignUpParams? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If SignUpParams is neither Parcelable nor Serializable, nothing is written, and
        // fromBundle on that bundle yields null.
        if (Parcelable::class.java.isAssignableFrom(SignUpParams::class.java)) {
            result.putParcelable("signUpParams", this.signUpParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SignUpParams::class.java)) {
            result.putSerializable("signUpParams", this.signUpParams as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SetupFragmentArgs {
            // Setting this class loader lets the bundle rebuild SignUpParams, which is a class of
            // this app.
            bundle.classLoader = SetupFragmentArgs::class.java.classLoader
            return SetupFragmentArgs(
                when {
                    // A missing key gives null, and so does a stored null. A present key with an
                    // unsupported type throws.
                    bundle.containsKey("signUpParams") -> {
                        if (!Parcelable::class.java.isAssignableFrom(SignUpParams::class.java) &&
                            !Serializable::class.java.isAssignableFrom(SignUpParams::class.java)
                        ) {
                            throw UnsupportedOperationException(SignUpParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }

                        bundle.get("signUpParams") as SignUpParams?
                    }
                    else -> null
                }
            )
        }
    }
}
