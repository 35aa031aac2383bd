/*
 * Carries the login screen's single nullable credential argument to and from a Bundle under the
 * key "credential". toBundle stores the credential as Parcelable or as Serializable, checking at
 * runtime which interface EmailAuthCredential implements. fromBundle reads the value back. The key
 * must be present, although the value it holds may be null.
 */
package com.fenrolia.air.onboarding.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fenrolia.air.domain.entity.AuthCredential.EmailAuthCredential
import java.io.Serializable

data class LoginFragmentArgs(
  val credential: EmailAuthCredential?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a credential type that implements both interfaces is stored
    // as a parcel.
    if (Parcelable::class.java.isAssignableFrom(EmailAuthCredential::class.java)) {
      result.putParcelable("credential", this.credential as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(EmailAuthCredential::class.java)) {
      result.putSerializable("credential", this.credential as Serializable?)
    } else {
      throw UnsupportedOperationException(EmailAuthCredential::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      // Setting the class loader lets the bundle rebuild the credential type when it reads the
      // value.
      bundle.classLoader = LoginFragmentArgs::class.java.classLoader
      val __credential : EmailAuthCredential?
      if (bundle.containsKey("credential")) {
        if (Parcelable::class.java.isAssignableFrom(EmailAuthCredential::class.java) ||
            Serializable::class.java.isAssignableFrom(EmailAuthCredential::class.java)) {
          // A stored null casts to a null credential instead of failing.
          __credential = bundle.get("credential") as EmailAuthCredential?
        } else {
          throw UnsupportedOperationException(EmailAuthCredential::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Only a missing key is rejected here; a key present with a null value passes.
        throw IllegalArgumentException("Required argument \"credential\" is missing and does not have an android:defaultValue")
      }
      return LoginFragmentArgs(__credential)
    }
  }
}
