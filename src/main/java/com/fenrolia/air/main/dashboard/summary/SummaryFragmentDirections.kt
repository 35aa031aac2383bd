/*
 * Builds the navigation from the summary screen to the AQI dialog. The public factory wraps a Unit
 * in a private NavDirections whose action id is action_summaryFragment_to_dialog_aqi and whose
 * arguments Bundle holds it under "unit", the key that AQIDialogFragmentArgs.fromBundle reads.
 * Unit here is the imported domain entity, not Kotlin's Unit.
 */
package com.fenrolia.air.main.dashboard.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Unit
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class SummaryFragmentDirections private constructor() {
    private data class ActionSummaryFragmentToDialogAqi(
            val unit: Unit
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_summaryFragment_to_dialog_aqi
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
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
    }

    companion object {
        fun actionSummaryFragmentToDialogAqi(unit: Unit): NavDirections =
                ActionSummaryFragmentToDialogAqi(unit)
    }
}
