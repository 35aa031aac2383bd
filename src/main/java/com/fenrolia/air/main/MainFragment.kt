package com.fenrolia.air.main

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenrolia.air.BaseDataBindingFragment
import com.fenrolia.air.NavMainDirections
import com.fenrolia.air.R
import com.fenrolia.air.databinding.FragmentMainBinding
import com.fenrolia.air.utils.navigateAndClear
import com.fenrolia.air.utils.navigateTo
import com.fenrolia.air.utils.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main shell: a bottom navigation whose tabs (dashboard, maps, settings, tracking) each run
 * their own navigation graph, and keep their own back stack, in the nested host navHostContainer.
 */
class MainFragment : BaseDataBindingFragment<MainViewModel, FragmentMainBinding>() {

    override val viewModel: MainViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_main

    /**
     * The shell is not reported to analytics; each tab's screen reports itself.
     */
    override val screenName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller of nav_main, which holds this shell: the tabs leave the shell through it
        // (sign out, register).
        mainActivity.parentNavController = findNavController()

        // Each time the shell opens, after the splash, log in, registration or guest setup: a
        // refused version gets the update screen with no way back, and a privacy policy still to
        // accept gets the privacy screen in forced mode, over the shell.
        viewModel.appBlacklisted.observe(viewLifecycleOwner) {
            findNavController().navigateAndClear(NavMainDirections.actionGlobalUpdateFragment(), R.id.mainFragment)
        }
        viewModel.privacyPolicyAgreementNeeded.observe(viewLifecycleOwner) {
            findNavController().navigateTo(NavMainDirections.actionGlobalPrivacyPolicyFragment(true))
        }
        viewModel.checkAppStatus()
    }

    /**
     * The tabs are set up once the bottom navigation has its restored selection, so the restored
     * tab is the one shown.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        mainActivity.currentNavController = requireView().findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            .setupWithNavController(TAB_GRAPHS, childFragmentManager, R.id.navHostContainer)
    }

    companion object {
        /**
         * In the order of the bottom navigation menu's items.
         */
        private val TAB_GRAPHS = listOf(
            R.navigation.nav_dashboard,
            R.navigation.nav_maps,
            R.navigation.nav_tracking,
            R.navigation.nav_settings
        )
    }
}
