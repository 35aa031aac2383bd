package com.fenrolia.air.splash

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenrolia.air.BaseFragment
import com.fenrolia.air.NavMainDirections
import com.fenrolia.air.R
import com.fenrolia.air.onboarding.privacy.PrivacyPolicyViewModel
import com.fenrolia.air.onboarding.update.UpdateViewModel
import com.fenrolia.air.utils.navigateAndClear
import com.fenrolia.air.utils.navigateTo
import com.fenrolia.library.core.utils.Log
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseFragment() {
    override val layoutId: Int = R.layout.fragment_splash
    override val screenName: String = "Splashscreen"

    private val viewModel by viewModel<SplashViewModel>()
    private val updateViewModel by viewModel<UpdateViewModel>()
    private val privacyPolicyViewModel by lazy {
        getKoin().getViewModel<PrivacyPolicyViewModel>(findNavController().getViewModelStoreOwner(R.id.nav_main))
    }

    override fun onStart() {
        super.onStart()
        // Loading maps to null and the observer returns early, so navigation only happens once the
        // sync reaches UserNotFound, Failed or Completed.
        viewModel.state.observe(this) {
            Log.d("Sync state switched to $it")
            findNavController().navigateAndClear(
                when (it) {
                    SplashViewModel.SyncState.Loading -> null
                    SplashViewModel.SyncState.UserNotFound -> SplashFragmentDirections.actionSplashFragmentToNavOnboarding()
                    // A failed sync still goes on to the version and privacy checks, then the
                    // main screen; the view model only logs the failure.
                    SplashViewModel.SyncState.Failed,
                    SplashViewModel.SyncState.Completed -> {
                        updateViewModel.checkBlacklistedAppStatus()
                        null
                    }
                } ?: return@observe,
                R.id.splashFragment
            )
        }
        // A version that the server refuses gets the update screen and nothing else.
        updateViewModel.isAppBlacklisted.observe(this) { isAppBlacklisted ->
            if (isAppBlacklisted) {
                findNavController().navigateAndClear(NavMainDirections.actionGlobalUpdateFragment(), R.id.splashFragment)
            } else {
                privacyPolicyViewModel.checkPrivacyPolicy()
            }
        }
        // No privacy policy left to accept: the main screen.
        privacyPolicyViewModel.privacyPolicyAccepted.observe(this) {
            findNavController().navigateAndClear(NavMainDirections.actionGlobalMainFragment(), R.id.splashFragment)
        }
        // One still to accept: the privacy screen in forced mode, over the main screen.
        privacyPolicyViewModel.state.observe(this) {
            if (it == PrivacyPolicyViewModel.State.AgreementNeeded) {
                findNavController().navigateAndClear(NavMainDirections.actionGlobalMainFragment(), R.id.splashFragment)
                findNavController().navigateTo(NavMainDirections.actionGlobalPrivacyPolicyFragment(true))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.v("Launching global sync")
        // Starts the sign-in check and sync; the outcome comes back through state, which is
        // observed from onStart.
        viewModel.launchSynchronization()
    }
}
