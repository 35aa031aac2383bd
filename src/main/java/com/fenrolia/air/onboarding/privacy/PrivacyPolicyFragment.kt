/*
 * Shows the privacy policy and records acceptance, in two modes chosen by the forceAgreement
 * argument. When it is false, back and accept both leave the screen, and accept moves on to the
 * setup graph. When it is true, back is swallowed and accept asks the view model to update the
 * policy. The screen then closes only when privacyPolicyAccepted emits, returning to the previous
 * screen. Loading and error states appear as dialogs.
 */
package com.fenrolia.air.onboarding.privacy

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.fenrolia.air.R
import com.fenrolia.air.analytics.Analytics
import com.fenrolia.air.common.DialogFragment
import com.fenrolia.air.databinding.FragmentPrivacyPolicyBinding
import com.fenrolia.air.utils.addLinks
import com.fenrolia.air.utils.navigateTo
import com.fenrolia.air.utils.view.CustomButton
import com.fenrolia.air.utils.view.dialog.BaseDialogBuilder
import com.fenrolia.air.utils.view.dialog.ErrorDialogBuilder
import com.fenrolia.air.utils.view.dialog.LoadingDialogBuilder
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel

class PrivacyPolicyFragment : DialogFragment<PrivacyPolicyViewModel.State, FragmentPrivacyPolicyBinding>() {

  override val layoutId = R.layout.fragment_privacy_policy

  override val viewModel: PrivacyPolicyViewModel by lazy {
    // Scoped to the nav_main graph's store owner, so screens in that graph share one instance and
    // its forceAgreement value.
    getKoin().getViewModel<PrivacyPolicyViewModel>(findNavController().getViewModelStoreOwner(R.id.nav_main))
  }

  override val screenName = "PrivacyPolicy"

  private val linkClickedListener = View.OnClickListener {
    logEvent(Analytics.Event("read_privacyPolicy"))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // No arguments and a missing key both fall back to false.
    viewModel.forceAgreement.value = arguments?.let { PrivacyPolicyFragmentArgs.fromBundle(it) }?.forceAgreement ?: false

    viewModel.privacyPolicyAccepted.observe(viewLifecycleOwner) { finish() }

    // The callback is always enabled, so when forceAgreement is true or null, the back press is
    // consumed with no action.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      if (viewModel.forceAgreement.value == false) {
        logEvent(Analytics.Event("back_privacyPolicy"))
        findNavController().navigateUp()
      }
    }

    requireView().findViewById<TextView>(R.id.textPrivacy)
      .addLinks(
        R.string.privacy_policy_link,
        R.style.BodyPrimaryCenter,
        linkClickedListener,
        Pair(
          getString(R.string.privacy_policy_link_privacy),
          R.string.url_privacy_policy
        ),
        Pair(
          getString(R.string.privacy_policy_link_terms),
          R.string.url_terms_of_service
        )
      )

    requireView().findViewById<CustomButton>(R.id.button).setOnClickListener {
      logEvent(Analytics.Event("accept_privacyPolicy"))
      if (viewModel.forceAgreement.value == false) {
        finish()
      } else {
        viewModel.updatePrivacyPolicy()
      }
    }
  }

  /**
   * Error dialogs call onErrorDismissed when dismissed; states other than Loading and Error show
   * no dialog.
   */
  override val PrivacyPolicyViewModel.State.dialogBuilder: BaseDialogBuilder?
    get() = when (this) {
      is PrivacyPolicyViewModel.State.Loading -> LoadingDialogBuilder(requireActivity())
        .setText(R.string.privacy_policy_loading)
      is PrivacyPolicyViewModel.State.Error -> ErrorDialogBuilder(requireActivity())
        .setException(exception)
        .setDismissListener { viewModel.onErrorDismissed() }
      else -> null
    }

  /**
   * A forceAgreement of false goes on to setup; true or null returns to the previous destination.
   */
  private fun finish() {
    val navController = findNavController()
    if (viewModel.forceAgreement.value == false) {
      navController.navigateTo(PrivacyPolicyFragmentDirections.actionPrivacyPolicyFragmentToNavSetup())
    } else {
      navController.navigateUp()
    }
  }
}
