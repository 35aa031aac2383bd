/*
 * Offers every TemperatureUnit constant, in declaration order, as the value of
 * Settings.temperatureUnit, through the same qualified settings selector view model definition
 * that the other Settings selectors use.
 */
package com.fenrolia.air.main.settings.selector

import androidx.lifecycle.MutableLiveData
import com.fenrolia.air.R
import com.fenrolia.air.di.Qualifier
import com.fenrolia.air.domain.entity.TemperatureUnit
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.utils.toString
import org.koin.androidx.viewmodel.ext.android.viewModel

class TemperatureUnitSelectorFragment : AbstractSettingsSelectorFragment<Settings, TemperatureUnit>() {

    override val viewModel: SettingsSelectorViewModel<Settings> by viewModel(Qualifier.SETTINGS_SELECTOR_QUALIFIER)
    override val titleId = R.string.units_temperature
    override val values = MutableLiveData(TemperatureUnit.values().toList())
    override val setting = Settings::temperatureUnit

    /**
     * Needs an attached fragment: requireContext() throws otherwise.
     */
    override fun nameOf(value: TemperatureUnit) = value.toString(requireContext())
}
