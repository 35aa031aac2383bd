/*
 * Navigation action from the maps screen to map selection; the private constructor leaves the
 * companion factory as the only entry point.
 */
package com.fenrolia.air.main.maps

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrolia.air.R

class MapsFragmentDirections private constructor() {
  companion object {
    fun actionMapsFragmentToMapsSelectionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapsFragment_to_mapsSelectionFragment)
  }
}
