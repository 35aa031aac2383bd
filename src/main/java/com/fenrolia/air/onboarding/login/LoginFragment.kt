/*
 * Runs the login screen on top of the DialogFragment base, which feeds LoginViewModel states to
 * stateObserver and maps each state to a dialog through dialogBuilder. A Loading state shows a
 * progress dialog with the sign-in message. An Error state shows the exception, and dismissing it
 * reports back to the view model. A Completed state moves to the main screen. An optional
 * credential taken from the navigation arguments is passed to the view model when it is created.
 */
package com.fenrolia.air.onboarding.login

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.fenrolia.air.NavMainDirections
import com.fenrolia.air.R
import com.fenrolia.air.common.DialogFragment
import com.fenrolia.air.databinding.FragmentLoginBinding
import com.fenrolia.air.utils.navigateAndClear
import com.fenrolia.air.utils.navigateTo
import com.fenrolia.air.utils.input.InputViewModel
import com.fenrolia.air.utils.view.dialog.BaseDialogBuilder
import com.fenrolia.air.utils.view.dialog.ErrorDialogBuilder
import com.fenrolia.air.utils.view.dialog.LoadingDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoginFragment : DialogFragment<InputViewModel.State, FragmentLoginBinding>() {

    override val screenName = "LogIn"

    override val layoutId: Int
        get() = R.layout.fragment_login

    override val viewModel: LoginViewModel by viewModel {
        // With no arguments at all, null is passed. With arguments that lack the credential key,
        // fromBundle throws.
        parametersOf(arguments?.let { LoginFragmentArgs.fromBundle(it).credential })
    }

    override val stateObserver = Observer<InputViewModel.State> { inputState ->
        when (inputState) {
            is InputViewModel.State.Completed -> {
                // Only Completed is handled here; every other state is shown through
                // dialogBuilder.
                navigateAfterSuccessfulLogin()
            }
            else -> {
            }
        }
    }

    /**
     * A null result means no dialog is built for that state.
     */
    override val InputViewModel.State.dialogBuilder: BaseDialogBuilder?
        get() {
            return when {
                this is InputViewModel.State.Loading ->
                    LoadingDialogBuilder(requireActivity())
                            .setText(R.string.sign_in_loading_message)

                this is InputViewModel.State.Error ->
                    ErrorDialogBuilder(requireActivity())
                            .setException(exception)
                            .setDismissListener {
                                // Dismissing the dialog tells the view model, so it can leave the
                                // error state.
                                viewModel.onErrorDismissed()
                            }
                else -> null
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // By onViewCreated the fragment's view already exists, so the !! does not throw here.
        this.view!!.findViewById<Button>(R.id.buttonForgotPassword).setOnClickListener {
            findNavController().navigateTo(
                    LoginFragmentDirections.actionLoginFragmentToForgotPasswordFragment(
                            viewModel.form.email.data.value
                    )
            )
        }

    }

    private fun navigateAfterSuccessfulLogin() {
        // Uses the global main action together with welcomeFragment as the id given to
        // navigateAndClear.
        findNavController().navigateAndClear(
                NavMainDirections.actionGlobalMainFragment(),
                R.id.welcomeFragment
        )

    }

}
