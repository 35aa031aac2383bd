/*
 * Moves the AQI dialog's single Unit argument in and out of a Bundle. toBundle stores it under
 * "unit" as Parcelable or Serializable, depending on which interface the class implements.
 * fromBundle reads it back and throws IllegalArgumentException if the key is missing or its value
 * is null. It throws UnsupportedOperationException if Unit implements neither interface.
 */
package com.fenrolia.air.main.dashboard.summary.aqi

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.fenrolia.air.domain.entity.Unit
import java.io.Serializable

data class AQIDialogFragmentArgs(
        val unit: Unit
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Unit::class.java)) {
            result.putParcelable("unit", this.unit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Unit::class.java)) {
            result.putSerializable("unit", this.unit as Serializable)
        } else {
            throw UnsupportedOperationException(Unit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AQIDialogFragmentArgs {
            // The Bundle needs the app's class loader to rebuild a Parcelable Unit.
            bundle.classLoader = AQIDialogFragmentArgs::class.java.classLoader
            val __unit : Unit?
            if (bundle.containsKey("unit")) {
                if (Parcelable::class.java.isAssignableFrom(Unit::class.java) ||
                        Serializable::class.java.isAssignableFrom(Unit::class.java)) {
                    // A stored value of another class fails at this cast with ClassCastException
                    // rather than the IllegalArgumentException below.
                    __unit = bundle.get("unit") as Unit?
                } else {
                    throw UnsupportedOperationException(Unit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__unit == null) {
                    throw IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue")
            }
            return AQIDialogFragmentArgs(__unit)
        }
    }
}
