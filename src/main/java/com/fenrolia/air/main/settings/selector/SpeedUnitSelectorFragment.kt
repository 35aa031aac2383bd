/*
 * Offers every SpeedUnit constant as the value of Settings.windSpeedUnit, titled with the speed
 * unit string, through the settings selector view model Koin resolves under
 * SETTINGS_SELECTOR_QUALIFIER.
 */
package com.fenrolia.air.main.settings.selector

import androidx.lifecycle.MutableLiveData
import com.fenrolia.air.R
import com.fenrolia.air.di.Qualifier
import com.fenrolia.air.domain.entity.SpeedUnit
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.utils.toString
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpeedUnitSelectorFragment : AbstractSettingsSelectorFragment<Settings, SpeedUnit>() {

    override val viewModel: SettingsSelectorViewModel<Settings> by viewModel(Qualifier.SETTINGS_SELECTOR_QUALIFIER)
    override val titleId = R.string.units_speed
    override val values = MutableLiveData(SpeedUnit.values().toList())
    override val setting = Settings::windSpeedUnit

    /**
     * Needs an attached fragment: requireContext() throws otherwise.
     */
    override fun nameOf(value: SpeedUnit) = value.toString(requireContext())
}
