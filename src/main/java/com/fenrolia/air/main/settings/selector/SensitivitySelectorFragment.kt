/*
 * Offers every Sensitivity constant, in declaration order, as the value of Settings.sensitivity,
 * each named by the context-taking toString extension, with the view model Koin resolves under
 * SETTINGS_SELECTOR_QUALIFIER.
 */
package com.fenrolia.air.main.settings.selector

import androidx.lifecycle.MutableLiveData
import com.fenrolia.air.R
import com.fenrolia.air.di.Qualifier
import com.fenrolia.air.domain.entity.Sensitivity
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.utils.toString
import org.koin.androidx.viewmodel.ext.android.viewModel

class SensitivitySelectorFragment : AbstractSettingsSelectorFragment<Settings, Sensitivity>() {

    override val viewModel: SettingsSelectorViewModel<Settings> by viewModel(Qualifier.SETTINGS_SELECTOR_QUALIFIER)
    override val titleId = R.string.settings_preferences_sensitivity
    /**
     * The list is built once, from the enum, when the fragment is constructed.
     */
    override val values = MutableLiveData(Sensitivity.values().toList())
    override val setting = Settings::sensitivity

    override fun nameOf(value: Sensitivity) = value.toString(requireContext())
}
