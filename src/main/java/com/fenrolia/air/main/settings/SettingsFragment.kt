/*
 * Runs the settings screen by turning view model events into dialogs, navigation and a contact
 * intent. Sign-out state drives it: Loading and Error get a dialog builder for the base class, and
 * Completed sends the activity's parent navigation controller to onboarding. Each resume asks the
 * view model to fetch settings, passing whether the system currently allows notifications. Each
 * pause tells it to save, so edits persist whenever the screen leaves the foreground. Click
 * LiveData are observed with the view lifecycle owner and mapped to navigation actions or to a
 * support contact intent.
 */
package com.fenrolia.air.main.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.fenrolia.air.NavMainDirections
import com.fenrolia.air.R
import com.fenrolia.air.common.DialogFragment
import com.fenrolia.air.databinding.FragmentSettingsBinding
import com.fenrolia.air.utils.getSupportContactIntent
import com.fenrolia.air.utils.navigateAndClear
import com.fenrolia.air.utils.navigateTo
import com.fenrolia.air.utils.view.dialog.BaseDialogBuilder
import com.fenrolia.air.utils.view.dialog.ErrorDialogBuilder
import com.fenrolia.air.utils.view.dialog.LoadingDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : DialogFragment<SettingsViewModel.SignOutState, FragmentSettingsBinding>() {

    override val viewModel: SettingsViewModel by viewModel()
    override val screenName = "Settings"

    /**
     * Only Completed causes navigation here. The Loading and Error states are handled by the
     * dialog builder below. The !! throws if the activity has no parent controller.
     */
    override val stateObserver = Observer<SettingsViewModel.SignOutState> { state ->
        if (state is SettingsViewModel.SignOutState.Completed) {
            mainActivity.parentNavController!!.navigateAndClear(
                NavMainDirections.actionGlobalNavOnboarding(),
                R.id.mainFragment
            )
        }
    }

    /**
     * A state maps to Loading, which gives a loading dialog with the sign-out message, or to
     * Error, which gives an error dialog built from its exception. Every other state returns null.
     */
    override val SettingsViewModel.SignOutState.dialogBuilder: BaseDialogBuilder?
        get() = when (this) {
            is SettingsViewModel.SignOutState.Loading -> {
                LoadingDialogBuilder(mainActivity)
                    .setText(R.string.sign_out_loading_message)
            }
            is SettingsViewModel.SignOutState.Error -> {
                ErrorDialogBuilder(mainActivity)
                    .setException(exception)
                    .setDismissListener(
                        DialogInterface.OnDismissListener {
                            // Dismissing the error dialog reports back to the view model so it can
                            // leave the Error state.
                            viewModel.onErrorDismissed()
                        }
                    )
            }
            else -> null
        }

    /**
     * Notification permission is read again on every resume, so a change made in system settings
     * while the user was away reaches fetchSettings.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchSettings(
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        )
    }

    /**
     * Saving in onPause also covers moving to the selector screens below, because navigating away
     * pauses this fragment.
     */
    override fun onPause() {
        super.onPause()
        viewModel.save()
    }

    override val layoutId = R.layout.fragment_settings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registration goes through the activity's parent controller, like sign-out. The remaining
        // destinations use this fragment's own navigation controller.
        viewModel.registerClicked.observe(viewLifecycleOwner, Observer {
            mainActivity.parentNavController!!.navigateTo(
                NavMainDirections.actionGlobalNavRegister()
            )
        })

        viewModel.themeClicked.observe(
            viewLifecycleOwner,
            Observer {
                findNavController().navigateTo(SettingsFragmentDirections.actionSettingsFragmentToThemeSelectorFragment())
            }
        )
        viewModel.notificationsLocationSelectionClicked.observe(
            viewLifecycleOwner,
            Observer {
                findNavController().navigateTo(SettingsFragmentDirections.actionSettingsFragmentToNotificationsLocationSelectorFragment())
            }
        )
        viewModel.unitsClicked.observe(
            viewLifecycleOwner,
            Observer {
                findNavController().navigateTo(SettingsFragmentDirections.actionSettingsFragmentToUnitsFragment())
            }
        )
        viewModel.sensitivityClicked.observe(
            viewLifecycleOwner,
            Observer {
                findNavController().navigateTo(SettingsFragmentDirections.actionSettingsFragmentToSensitivitySelectorFragment())
            }
        )
        viewModel.recommendationsClicked.observe(
            viewLifecycleOwner,
            Observer {
                findNavController().navigateTo(SettingsFragmentDirections.actionSettingsFragmentToMainActivitySelectorFragment())
            }
        )
        viewModel.legalClicked.observe(
            viewLifecycleOwner,
            Observer {
                findNavController().navigateTo(SettingsFragmentDirections.actionSettingsFragmentToLegalFragment())
            }
        )
        viewModel.contactClicked.observe(
            viewLifecycleOwner,
            Observer {
                // The current user value is passed as it stands, and LiveData.value is null until
                // a value has been set.
                startActivity(getSupportContactIntent(mainActivity, viewModel.user.value))
            }
        )

        // Long clicks on the version button are consumed without any action
        requireView().findViewById<Button>(R.id.buttonVersion).setOnLongClickListener {
            true
        }

        // The toolbar is marked activated once the content is scrolled away from the top
        requireView().findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                with(requireView().findViewById<Toolbar?>(R.id.toolbar)) {
                    // The toolbar lookup is nullable, so the listener does nothing if no toolbar
                    // is found. Any scrollY above zero, for example 1, activates it, and returning
                    // to 0 deactivates it.
                    this?.isActivated = scrollY > 0
                }
            }
        )
    }
}
