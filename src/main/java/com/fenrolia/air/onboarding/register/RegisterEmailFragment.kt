/*
 * Shows the registration email screen. It inflates a data-bound layout tied to a RegisterViewModel
 * shared across the nav_register graph. It turns the terms and privacy labels in the agreement
 * text into tappable links that open a web view. Tapping Next moves on to the password step.
 * Pressing back leaves the screen and then tells the view model that registration was cancelled.
 */
package com.fenrolia.air.onboarding.register

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.fenrolia.air.BaseFragment
import com.fenrolia.air.R
import com.fenrolia.air.databinding.FragmentRegisterEmailBinding
import com.fenrolia.air.utils.navigateTo
import com.fenrolia.air.utils.view.CustomButton
import com.fenrolia.air.webview.WebViewActivity
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel

class RegisterEmailFragment : BaseFragment() {

  override val screenName = "CreateAccount"
  override val layoutId = R.layout.fragment_register_email

  /**
   * Scoped to the nav_register graph's view model store owner, so the screens in that graph share
   * one instance and the data entered carries across steps.
   */
  val viewModel: RegisterViewModel by lazy {
    getKoin().getViewModel<RegisterViewModel>(findNavController().getViewModelStoreOwner(R.id.nav_register))
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val binding: FragmentRegisterEmailBinding =
        DataBindingUtil.inflate(inflater, layoutId, container, false)
    // Lets LiveData bound in the layout update the views for this fragment's lifecycle.
    binding.lifecycleOwner = this
    binding.viewModel = viewModel
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      findNavController().navigateUp()
      viewModel.onRegistrationCancelled()
    }

    // Must run after the view exists, since it looks up textAgreement through requireView.
    addTermsLinks()

    view.findViewById<CustomButton>(R.id.buttonNext).setOnClickListener {
        findNavController().navigateTo(
            RegisterEmailFragmentDirections.actionRegisterEmailFragmentToRegisterPasswordFragment())
    }
  }

  private fun addTermsLinks(): SpannableString {
    val links = listOf(
        Pair(getString(R.string.sign_up_terms_of_services), R.string.url_terms_of_service),
        Pair(getString(R.string.sign_up_privacy_policy), R.string.url_privacy_policy)
    )

    // Formats both labels into the agreement string, so each label then appears in textRaw and can
    // be located.
    val textRaw = getString(
        R.string.sign_up_terms_privacy_agreement,
        *links
            .map { it.first }
            .toTypedArray()
    )

    val agreementTextWithLinks = SpannableString(textRaw)

    for (pair in links) {
      // indexOf gives the first occurrence, so the label must appear in the text. For example, a
      // label of length 5 found at 12 gets spans from 12 to 17, with the end exclusive.
      val start = textRaw.indexOf(pair.first)
      val end = start + pair.first.length
      agreementTextWithLinks.setSpan(
          object : ClickableSpan() {
            override fun onClick(widget: View) {
              // Passes the label and the resolved URL string of this link to the web view screen.
              WebViewActivity.launch(requireActivity(), pair.first, getString(pair.second))
            }
          },
          start,
          end,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      agreementTextWithLinks.setSpan(
          TextAppearanceSpan(context, R.style.BodyPrimaryLeft),
          start,
          end,
          0
      )
    }

    requireView().findViewById<TextView>(R.id.textAgreement).text = agreementTextWithLinks
    // Without LinkMovementMethod, the ClickableSpans would not receive taps.
    requireView().findViewById<TextView>(R.id.textAgreement).movementMethod =
        LinkMovementMethod.getInstance()

    return agreementTextWithLinks
  }
}
