/*
 * Data-binding screen for the theme choice: it inflates fragment_settings_theme_selector, gets its
 * ThemeSelectorViewModel from Koin without a qualifier, and has "Settings" as its screen name.
 */
package com.fenrolia.air.main.settings.selector

import com.fenrolia.air.BaseDataBindingFragment
import com.fenrolia.air.R
import com.fenrolia.air.databinding.FragmentSettingsThemeSelectorBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThemeSelectorFragment :
    BaseDataBindingFragment<ThemeSelectorViewModel, FragmentSettingsThemeSelectorBinding>() {

    override val viewModel: ThemeSelectorViewModel by viewModel()
    override val layoutId = R.layout.fragment_settings_theme_selector
    override val screenName = "Settings"
}
