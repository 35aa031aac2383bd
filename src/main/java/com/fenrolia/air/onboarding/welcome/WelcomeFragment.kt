/*
 * Shows the welcome screen: a swipeable carousel of three fixed slides and sign-up, guest and
 * log-in buttons, each of which logs an analytics event before navigating. On API 23 and above the
 * root layout goes fullscreen, and a status bar backdrop is sized from the window insets. The view
 * model can emit stored email credentials, which send the user to login with those credentials as
 * an argument. The log-in button takes the same route without a credential. Page swipes are logged
 * with the old and new index, and the previous index is kept in a field that the page callback
 * updates.
 */
package com.fenrolia.air.onboarding.welcome

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.fenrolia.air.BaseFragment
import com.fenrolia.air.R
import com.fenrolia.air.analytics.Analytics
import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.utils.navigateTo
import com.fenrolia.air.utils.view.carousel.CarouselItem
import com.fenrolia.air.utils.view.carousel.ItemAdapter
import com.fenrolia.library.core.utils.Log
import org.koin.androidx.viewmodel.ext.android.getViewModel

class WelcomeFragment : BaseFragment() {

    override val screenName = "Welcome"
    override val layoutId: Int = R.layout.fragment_welcome

    /**
     * Created lazily on first access, which happens in onViewCreated rather than when the fragment
     * is constructed.
     */
    private val viewModel by lazy { getViewModel<WelcomeViewModel>() }
    private val adapter = ItemAdapter(R.layout.item_welcome_carousel)
    private val items = listOf(
        CarouselItem(
            R.drawable.image_welcome_slide_first,
            R.string.welcome_page1
        ),
        CarouselItem(
            R.drawable.image_welcome_slide_second,
            R.string.welcome_page2
        ),
        CarouselItem(
            R.drawable.image_welcome_slide_third,
            R.string.welcome_page3
        )
    )

    /**
     * Index of the previously selected page; it starts at 0 to match the first slide, so the first
     * swipe from the start is logged as coming from page 0.
     */
    private var previousPageIndex: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(R.id.buttonSignUp).setOnClickListener {
            logEvent(Analytics.Event("authenticate_button_signUp"))
            navigateTo(
                findNavController(),
                WelcomeFragmentDirections.actionWelcomeFragmentToNavRegister()
            )
        }
        requireView().findViewById<Button>(R.id.buttonGuest).setOnClickListener {
            logEvent(Analytics.Event("authenticate_button_guest"))
            navigateTo(findNavController(),
                WelcomeFragmentDirections.actionWelcomeFragmentToPrivacyPolicyFragment()
            )
        }
        requireView().findViewById<Button>(R.id.buttonLogIn).setOnClickListener {
            logEvent(Analytics.Event("authenticate_button_logIn"))
            navigateToLogin()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            with(requireView().findViewById<ConstraintLayout>(R.id.layoutRoot)) {
                setFullscreenMode(this)
            }
            // Size the status bar background to the top system inset
            requireView().findViewById<ConstraintLayout>(R.id.layoutRoot)
                .setOnApplyWindowInsetsListener { _, insets ->
                    requireView().findViewById<View>(R.id.viewStatusBarBackground).updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // The backdrop takes exactly the top inset, e.g. a 24 px top inset gives a
                        // 24 px tall view.
                        height = insets.systemWindowInsetTop
                    }
                    // The insets are consumed here, so they are not passed further down to the
                    // child views.
                    insets.consumeSystemWindowInsets()
                }
        }

        with(requireView().findViewById<ViewPager2>(R.id.viewPager)) {
            adapter = this@WelcomeFragment.adapter
            // The list is submitted only after the adapter is attached to the pager.
            this@WelcomeFragment.adapter.submitList(items)
        }

        // Fires when the view model finds stored email credentials, and forwards them to the login
        // screen.
        viewModel.attemptLogin.observe(viewLifecycleOwner) {
            navigateToLogin(it)
        }

        requireView().findViewById<ViewPager2>(R.id.viewPager).registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                logEvent(Analytics.Event("swipe_carousel_welcome").apply {
                        params.putInt("from_page_index", previousPageIndex)
                        params.putInt("to_page_index", position)
                })
                // Updated after the event is logged, so the next event reports this page as its
                // origin; swiping 0 to 1 and then 1 to 2 logs from 0 to 1 and then from 1 to 2.
                previousPageIndex = position
            }
        })
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that lives longer than the view, so it is detached here
        // before the view is torn down.
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = null
        super.onDestroyView()
    }

    /**
     * A null credential, which is the default and what the log-in button passes, opens login with
     * no prefilled details; the log line records only whether a credential was given.
     */
    private fun navigateToLogin(credential: AuthCredential.EmailAuthCredential? = null) {
        Log.d("Navigating to login with stored credentials: ${credential != null}")
        navigateTo(
            findNavController(),
            WelcomeFragmentDirections.actionOnboardingFragmentToLoginFragment(credential)
        )
    }
}
