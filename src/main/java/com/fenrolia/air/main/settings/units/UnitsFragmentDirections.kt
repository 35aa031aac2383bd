/*
 * Builds the navigation actions that lead from the units screen to the AQI, temperature-unit and
 * speed-unit selector screens. Each action is an ActionOnlyNavDirections that carries no
 * arguments.
 */
package com.fenrolia.air.main.settings.units

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenrolia.air.R

/**
 * The constructor is private, so the companion factories are the only entry point.
 */
class UnitsFragmentDirections private constructor() {
  companion object {
    fun actionUnitsFragmentToAQISelectorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_unitsFragment_to_AQISelectorFragment)

    fun actionUnitsFragmentToTemperatureUnitSelectorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_unitsFragment_to_temperatureUnitSelectorFragment)

    fun actionUnitsFragmentToSpeedUnitSelectorFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_unitsFragment_to_speedUnitSelectorFragment)
  }
}
