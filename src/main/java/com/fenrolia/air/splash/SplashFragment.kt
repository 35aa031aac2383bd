/*
 * Runs the splash screen: onViewCreated starts the view model's sign-in check and sync, and
 * onStart observes the resulting state to leave the splash destination.
 */
package com.fenrolia.air.splash

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenrolia.air.BaseFragment
import com.fenrolia.air.NavMainDirections
import com.fenrolia.air.R
import com.fenrolia.air.utils.navigateAndClear
import com.fenrolia.library.core.utils.Log
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_splash
    override val screenName: String = "Splashscreen"

    private val viewModel by viewModel<SplashViewModel>()

    override fun onStart() {
        super.onStart()
        // Observers owned by this fragment are removed first, so repeated onStart calls do not
        // stack them.
        viewModel.state.removeObservers(this)
        viewModel.state.observe(this) {
            Log.d("Sync state switched to $it")
            findNavController().navigateAndClear(
                when (it) {
                    // Loading yields null, and the elvis return skips navigation, so the initial
                    // value does nothing.
                    SplashViewModel.SyncState.Loading -> null
                    SplashViewModel.SyncState.UserNotFound -> SplashFragmentDirections.actionSplashFragmentToNavOnboarding()
                    // A failed sync still opens the main screen; only a missing user goes to
                    // onboarding.
                    SplashViewModel.SyncState.Failed,
                    SplashViewModel.SyncState.Completed -> NavMainDirections.actionGlobalMainFragment()
                } ?: return@observe,
                R.id.splashFragment
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.v("Launching global sync")
        viewModel.launchSynchronization()
    }
}
