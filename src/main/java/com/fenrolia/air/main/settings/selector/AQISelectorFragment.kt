/*
 * Selector for the AQI unit. It offers every AqiUnit value in declaration order, each under its
 * localized name, and writes the chosen one to Settings.aqi.
 */
package com.fenrolia.air.main.settings.selector

import androidx.lifecycle.MutableLiveData
import com.fenrolia.air.R
import com.fenrolia.air.di.Qualifier
import com.fenrolia.air.domain.entity.AqiUnit
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.utils.toString
import org.koin.androidx.viewmodel.ext.android.viewModel

class AQISelectorFragment : AbstractSettingsSelectorFragment<Settings, AqiUnit>() {

    override val viewModel: SettingsSelectorViewModel<Settings> by viewModel(Qualifier.SETTINGS_SELECTOR_QUALIFIER)
    override val titleId = R.string.units_aqi
    /**
     * The list comes from the enum and never changes, so this LiveData fires only once.
     */
    override val values = MutableLiveData(AqiUnit.values().toList())
    override val setting = Settings::aqi

    override fun nameOf(value: AqiUnit) = value.toString(requireContext())
}
