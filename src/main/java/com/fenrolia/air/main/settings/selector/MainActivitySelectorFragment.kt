/*
 * Offers every Activity constant, in declaration order, as the value of Settings.mainActivity,
 * with the view model Koin resolves under SETTINGS_SELECTOR_QUALIFIER.
 */
package com.fenrolia.air.main.settings.selector

import androidx.lifecycle.MutableLiveData
import com.fenrolia.air.R
import com.fenrolia.air.di.Qualifier
import com.fenrolia.air.domain.entity.Activity
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.utils.toString
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivitySelectorFragment : AbstractSettingsSelectorFragment<Settings, Activity>() {

    override val viewModel: SettingsSelectorViewModel<Settings> by viewModel(Qualifier.SETTINGS_SELECTOR_QUALIFIER)
    override val titleId = R.string.settings_preferences_main_activity
    override val values = MutableLiveData(Activity.values().toList())
    override val setting = Settings::mainActivity

    /**
     * requireContext() throws IllegalStateException if this runs while the fragment is detached.
     */
    override fun nameOf(value: Activity) = value.toString(requireContext())
}
