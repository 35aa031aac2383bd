/*
 * Screen that lets the user either accept or decline the location step, then hands the choice to
 * SetupViewModel, which signs in or signs up. The view model is built through Koin with the
 * optional sign-up parameters read from this fragment's arguments. The view model's state drives
 * two things: dialogBuilder gives the base DialogFragment a loading or error dialog for each
 * state, and stateObserver moves to the main screen once the state becomes Completed.
 */
package com.fenrolia.air.onboarding.setup

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.fenrolia.air.NavMainDirections
import com.fenrolia.air.R
import com.fenrolia.air.analytics.Analytics
import com.fenrolia.air.common.DialogFragment
import com.fenrolia.air.databinding.FragmentSetupBinding
import com.fenrolia.air.utils.navigateAndClear
import com.fenrolia.air.utils.view.CustomButton
import com.fenrolia.air.utils.view.dialog.BaseDialogBuilder
import com.fenrolia.air.utils.view.dialog.ErrorDialogBuilder
import com.fenrolia.air.utils.view.dialog.LoadingDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SetupFragment : DialogFragment<SetupViewModel.State, FragmentSetupBinding>() {

    override val screenName: String = "SetupLocationAccess"

    override val viewModel: SetupViewModel by viewModel {
        // When the fragment has no arguments bundle, the view model receives null and takes the
        // anonymous sign-in path instead of sign-up.
        parametersOf(arguments?.let { SetupFragmentArgs.fromBundle(it).signUpParams })
    }

    override val stateObserver: Observer<SetupViewModel.State> = Observer {
        // Only Completed leads to navigation here; Loading and Error are shown through
        // dialogBuilder, and Init needs nothing.
        when (it) {
            SetupViewModel.State.Completed -> findNavController().navigateAndClear(
                NavMainDirections.actionGlobalMainFragment(),
                R.id.welcomeFragment,
                false
            )
            else -> {
            }
        }
    }

    override val layoutId: Int = R.layout.fragment_setup

    /**
     * Loading shows the anonymous sign-in message even on the sign-up path. Error shows the
     * exception and, on dismiss, returns the view model to Init through onErrorDismissed. Init and
     * Completed get no dialog.
     */
    override val SetupViewModel.State.dialogBuilder: BaseDialogBuilder?
        get() = when (this) {
            is SetupViewModel.State.Loading -> LoadingDialogBuilder(requireActivity())
                .setText(R.string.anonymous_sign_in_loading_message)
            is SetupViewModel.State.Error -> ErrorDialogBuilder(requireActivity())
                .setException(exception)
                .setDismissListener { viewModel.onErrorDismissed() }
            else -> null
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons log an analytics event first. Accepting runs the GPS step before finishing,
        // and declining finishes straight away, so both end in the same sign-in or sign-up.
        requireView().findViewById<CustomButton>(R.id.buttonLocate).setOnClickListener {
            logEvent(Analytics.Event("authorize_permission_gps"))
            viewModel.requestLocationPermission()
        }
        requireView().findViewById<Button>(R.id.buttonDecline).setOnClickListener {
            logEvent(Analytics.Event("decline_permission_gps"))
            viewModel.finish()
        }
    }
}
