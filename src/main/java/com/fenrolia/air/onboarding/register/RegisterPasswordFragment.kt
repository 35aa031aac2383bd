/*
 * Drives the password step of sign-up from a RegisterViewModel shared across the nav_register
 * graph. The view model's input state selects a loading or error dialog, and its two navigation
 * events send the user either to the setup graph or to the main screen.
 */
package com.fenrolia.air.onboarding.register

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.fenrolia.air.NavMainDirections
import com.fenrolia.air.R
import com.fenrolia.air.common.DialogFragment
import com.fenrolia.air.databinding.FragmentRegisterPasswordBinding
import com.fenrolia.air.utils.navigateAndClear
import com.fenrolia.air.utils.navigateTo
import com.fenrolia.air.utils.input.InputViewModel
import com.fenrolia.air.utils.input.PasswordValidator
import com.fenrolia.air.utils.view.dialog.BaseDialogBuilder
import com.fenrolia.air.utils.view.dialog.ErrorDialogBuilder
import com.fenrolia.air.utils.view.dialog.LoadingDialogBuilder
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel

class RegisterPasswordFragment :
    DialogFragment<InputViewModel.State, FragmentRegisterPasswordBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_register_password
    override val screenName: String = "CreateAccount"

    /**
     * Lazy because findNavController needs the fragment to be attached. Scoping to the
     * nav_register back stack entry gives every fragment that fetches it this way one instance, so
     * form values are kept across that graph's screens.
     */
    override val viewModel: RegisterViewModel by lazy {
        getKoin().getViewModel<RegisterViewModel>(findNavController().getViewModelStoreOwner(R.id.nav_register))
    }

    /**
     * Loading and Error map to dialogs, and any other state yields null. Dismissing the error
     * dialog reports back to the view model through onErrorDismissed.
     */
    override val InputViewModel.State.dialogBuilder: BaseDialogBuilder?
        get() = when (this) {
            is InputViewModel.State.Loading ->
                LoadingDialogBuilder(requireActivity()).setText(R.string.sign_up_loading_message)
            is InputViewModel.State.Error ->
                ErrorDialogBuilder(requireActivity()).setException(exception).setDismissListener(
                    DialogInterface.OnDismissListener { viewModel.onErrorDismissed() }
                )
            else -> null
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The minimum length shown to the user is the one the password validator checks.
        requireView().findViewById<TextView>(R.id.textHelp)
            .text = getString(R.string.sign_up_password_length_requirements, PasswordValidator.MINIMUM_LENGTH)

        // Observing with viewLifecycleOwner ties each observer to this view, so a recreated view
        // does not add a second one. The posted SignUpParams become the setup graph's argument.
        viewModel.navigateToFeaturesScreen.observe(viewLifecycleOwner, Observer {
            findNavController().navigateTo(RegisterPasswordFragmentDirections.actionRegisterPasswordFragmentToNavSetup(it))
        })

        // Fired only after the view model has completed the sign-up itself.
        viewModel.navigateToMainView.observe(viewLifecycleOwner, Observer {
            findNavController().navigateAndClear(NavMainDirections.actionGlobalMainFragment(), R.id.mainFragment)
        })
    }
}
