/*
 * Provides NavDirections for each action leaving the dashboard. Most carry only an action ID,
 * while the summary action also bundles a Location argument. DashboardFragment obtains them
 * through the companion functions and hands them to the navigation controller.
 */
package com.fenrolia.air.main.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrolia.air.R
import com.fenrolia.air.domain.entity.Location
import java.io.Serializable

/**
 * The constructor is private, so callers use only the companion factories.
 */
class DashboardFragmentDirections private constructor() {
  private data class ActionDashboardFragmentToSummaryFragment(
    val location: Location
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_dashboardFragment_to_summaryFragment

    /**
     * Checks at runtime whether Location is Parcelable, then Serializable, and stores it under the
     * "location" key. If Location is neither, the exception is thrown when the arguments are
     * requested, not when the direction is created.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Location::class.java)) {
        result.putParcelable("location", this.location as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Location::class.java)) {
        result.putSerializable("location", this.location as Serializable)
      } else {
        throw UnsupportedOperationException(Location::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionDashboardFragmentToEditLocationsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_editLocationsListFragment)

    fun actionDashboardFragmentToAddLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_addLocationFragment)

    fun actionDashboardFragmentToSummaryFragment(location: Location): NavDirections =
        ActionDashboardFragmentToSummaryFragment(location)

    fun actionDashboardFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_settingsFragment)

    fun actionDashboardFragmentToSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_settings)
  }
}
