/*
 * Gives each screen fragment shared behaviour: it inflates layoutId and wires an optional
 * toolbar's navigation to back. It also applies the fragment's soft-input mode and reports the
 * screen name to analytics on every resume. When the view is destroyed it hides the keyboard.
 * Helpers tag analytics events with the screen, lay content out full screen with status-bar
 * offsets, and focus a text field with the keyboard shown. mainActivity, and therefore the
 * analytics report, require the host to be a MainActivity.
 */
package com.fenrolia.air

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.fenrolia.air.analytics.Analytics
import com.fenrolia.air.data.R
import org.koin.android.ext.android.inject

abstract class BaseFragment : Fragment() {

    private val analytics: Analytics by inject()

    /**
     * Throws if the fragment is detached or its host is not a MainActivity.
     */
    val mainActivity: MainActivity get() = requireActivity() as MainActivity

    protected open val inputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    abstract val layoutId: Int

    /**
     * A null name skips the screen report in onResume, and logEvent then stores a null "screen"
     * value.
     */
    abstract val screenName: String?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A layout without a toolbar with this id gets no back handling.
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Set on every view creation, so each shown fragment overrides the window mode left by the
        // previous one.
        activity?.window?.setSoftInputMode(inputMode)
    }

    override fun onResume() {
        super.onResume()
        screenName?.let { analytics.setCurrentScreen(mainActivity, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses whichever view holds focus for its window token; nothing happens when no view is
        // focused.
        activity?.currentFocus?.let { view ->
            val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun logEvent(event: Analytics.Event) {
        // Overwrites any "screen" entry already in the event's params.
        event.params.putString("screen", screenName)
        analytics.logEvent(event)
    }

    protected fun setFullscreenMode(rootLayout: ViewGroup, vararg offsetViews: View) {
        // Below API 23 nothing is changed, including the offsets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rootLayout.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            offsetViews.forEach { view ->
                var offsetApplied = false

                // offsetApplied is kept per view so repeated inset dispatches add the inset only
                // once: a top margin of 8 with a 24 inset becomes 32, not 56 on the next pass. The
                // view's layout params must be MarginLayoutParams.
                ViewCompat.setOnApplyWindowInsetsListener(view) { view, windowInsets ->
                    if (!offsetApplied) {
                        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            val insetTop = windowInsets.systemWindowInsetTop
                            setMargins(leftMargin, insetTop + topMargin, rightMargin, bottomMargin)
                        }
                        offsetApplied = true
                    }
                    // The insets are consumed here, so descendants of this view do not apply them
                    // again.
                    windowInsets.consumeSystemWindowInsets()
                }
            }
        }
    }

    protected fun setFocusOn(textInputEditText: TextInputEditText) {
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
        // Focus and showSoftInput are posted to run on a later pass of the UI thread, after the
        // forced keyboard toggle.
        textInputEditText.post {
            textInputEditText.requestFocusFromTouch()
            inputMethodManager?.showSoftInput(textInputEditText, 0)
        }
    }
}
