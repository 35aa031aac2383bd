/*
 * Supplies NavDirections for the actions that leave the settings screen. Most actions carry no
 * arguments and wrap only an action id in ActionOnlyNavDirections. The login action instead packs
 * an optional email credential into a Bundle under the key "credential".
 */
package com.fenrolia.air.main.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.AuthCredential.EmailAuthCredential
import java.io.Serializable

/**
 * The private constructor means only the companion factories are used, never an instance.
 */
class SettingsFragmentDirections private constructor() {
    private data class ActionSettingsFragmentToLoginFragment(val credential: EmailAuthCredential?) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The credential class is checked at runtime, trying Parcelable first and then
            // Serializable, and any other type makes getArguments throw. A null credential is
            // still stored under the key.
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

        override fun getActionId(): Int = R.id.action_settingsFragment_to_loginFragment
    }

    companion object {
        fun actionSettingsFragmentToUnitsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_unitsFragment)

        /**
         * Because the holder is a data class, two directions with equal credentials compare equal.
         */
        fun actionSettingsFragmentToLoginFragment(credential: EmailAuthCredential?): NavDirections =
            ActionSettingsFragmentToLoginFragment(credential)

        fun actionSettingsFragmentToMainActivitySelectorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_mainActivitySelectorFragment)

        fun actionSettingsFragmentToLegalFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_legalFragment)

        fun actionSettingsFragmentToNotificationsLocationSelectorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_notificationsLocationSelectorFragment)

        fun actionSettingsFragmentToSensitivitySelectorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_sensitivitySelectorFragment)

        fun actionSettingsFragmentToThemeSelectorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_themeSelectorFragment)
    }
}
