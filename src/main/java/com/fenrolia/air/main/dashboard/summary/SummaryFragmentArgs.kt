/*
 * Carries the single required Location argument for the summary screen in and out of a Bundle
 * under the key "location". toBundle picks putParcelable or putSerializable by checking which
 * interface Location's class implements, and fromBundle reverses that. fromBundle rejects a
 * missing key or a null value with IllegalArgumentException. Both sides must agree on the key
 * string.
 */
package com.fenrolia.air.main.dashboard.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fenrolia.air.domain.entity.Location
import java.io.Serializable

data class SummaryFragmentArgs(
        val location: Location
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not on the instance, so every call takes the same
        // branch; Parcelable wins when Location implements both.
        if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
            result.putParcelable("location", this.location as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
            result.putSerializable("location", this.location as Serializable)
        } else {
            throw UnsupportedOperationException(Location::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SummaryFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal Location with the app's
            // classes when the value is read.
            bundle.classLoader = SummaryFragmentArgs::class.java.classLoader
            val __location : Location?
            if (bundle.containsKey("location")) {
                if (Parcelable::class.java.isAssignableFrom(Location::class.java) ||
                        Serializable::class.java.isAssignableFrom(Location::class.java)) {
                    __location = bundle.get("location") as Location?
                } else {
                    throw UnsupportedOperationException(Location::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__location == null) {
                    throw IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue")
            }
            return SummaryFragmentArgs(__location)
        }
    }
}
