/*
 * Shows the password-reset screen and turns view-model states into dialogs. A loading dialog runs
 * while the request is pending. An alert naming the email appears once the request completes, and
 * an error dialog appears on failure. The view model is built with the email from the navigation
 * arguments, and its state is observed from onStart so these dialogs follow each state change.
 */
package com.fenrolia.air.onboarding.resetPassword

import android.content.Context
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.fenrolia.air.R
import com.fenrolia.air.common.DialogFragment
import com.fenrolia.air.databinding.FragmentResetPasswordBinding
import com.fenrolia.air.utils.input.InputViewModel
import com.fenrolia.air.utils.view.dialog.AlertDialogBuilder
import com.fenrolia.air.utils.view.dialog.BaseDialogBuilder
import com.fenrolia.air.utils.view.dialog.ErrorDialogBuilder
import com.fenrolia.air.utils.view.dialog.LoadingDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ResetPasswordFragment: DialogFragment<InputViewModel.State, FragmentResetPasswordBinding>() {

    override val screenName = "ResetPassword"

    override val layoutId = R.layout.fragment_reset_password

    /**
     * Without arguments the view model receives a null email. With arguments, fromBundle throws if
     * the email key is absent.
     */
    override val viewModel: ResetPasswordViewModel by viewModel {
        parametersOf(arguments?.let { ResetPasswordFragmentArgs.fromBundle(it).email })
    }

    override val stateObserver = Observer<InputViewModel.State> {

    }



    /**
     * Loading, Completed and Error each yield a builder. Any other state yields null.
     */
    override val InputViewModel.State.dialogBuilder: BaseDialogBuilder?
        get() = when (this) {
            is InputViewModel.State.Loading -> {
                LoadingDialogBuilder(activity as Context)
                    .setText(R.string.reset_password_loading_message)
            }
            is InputViewModel.State.Completed -> {
                // The message is filled with the form's current email value. Dismissing the alert
                // leaves this screen through navigateUp.
                AlertDialogBuilder(activity as Context)
                    .setTitle(R.string.reset_password_completed_dialog_title)
                    .setMessage(
                        getString(
                            R.string.reset_password_completed_dialog_message,
                            viewModel.form.email.data.value
                        )
                    )
                    .setButtonMessage(R.string.reset_password_completed_dialog_button)
                    .setDismissListener {findNavController().navigateUp()}
            }
            is InputViewModel.State.Error -> {
                // Dismissal reports back to the view model through onErrorDismissed.
                ErrorDialogBuilder(activity as Context)
                    .setException(exception)
                    .setDismissListener { viewModel.onErrorDismissed() }
            }
            else -> null
        }

    override fun onStart() {
        super.onStart()
        // Observation is bound to this fragment's lifecycle. Calling observe again in a later
        // onStart with the same observer and owner is ignored by LiveData.
        viewModel.state.observe(this, stateObserver)
    }

}
