/*
 * Shows the dashboard as a list of DashboardComponent cards, fed from the view model's components
 * LiveData into a DashboardComponentAdapter whose click and review callbacks come back to this
 * fragment as its Listener. onViewCreated wires up the list, toolbar, buttons and observers.
 * onResume reloads the data every time the screen returns, and onDestroyView undoes the wiring.
 * Card clicks are routed by component type to navigation, external activities or view model calls,
 * with analytics events logged along the way. Review callbacks first record feedback, then offer a
 * confirmation dialog whose button opens a support contact or store page.
 */
package com.fenrolia.air.main.dashboard

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenrolia.air.BaseDataBindingFragment
import com.fenrolia.air.R
import com.fenrolia.air.analytics.Analytics
import com.fenrolia.air.databinding.FragmentDashboardBinding
import com.fenrolia.air.domain.entity.DashboardComponent
import com.fenrolia.air.domain.extension.timeInSecondsSince
import com.fenrolia.air.utils.AppUtils
import com.fenrolia.air.utils.getSupportContactIntent
import com.fenrolia.air.utils.navigateTo
import com.fenrolia.air.utils.popTo
import com.fenrolia.air.utils.view.dialog.ConfirmationDialogBuilder
import com.fenrolia.air.utils.view.list.MarginSpaceItemDecoration
import com.fenrolia.air.webview.WebViewActivity
import com.fenrolia.library.core.utils.Log
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class DashboardFragment : BaseDataBindingFragment<DashboardViewModel, FragmentDashboardBinding>(), DashboardComponentAdapter.Listener {

    override val viewModel: DashboardViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_dashboard

    /**
     * These getters look the view up again on every access through requireView, so they throw if
     * used before onViewCreated or after the view is gone.
     */
    private val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)
    private val toolbar get() = requireView().findViewById<Toolbar>(R.id.toolbar)
    private val buttonAdd get() = requireView().findViewById<ImageButton>(R.id.buttonAdd)
    private val buttonEdit get() = requireView().findViewById<ImageButton>(R.id.buttonEdit)
    override val screenName: String = "Dashboard"

    /**
     * The adapter is created once per fragment instance and outlives each view, which is why
     * onDestroyView detaches it and unregisters dataObserver.
     */
    private val adapter = DashboardComponentAdapter(this)
    /**
     * Holds the last dialog opened by showDialog so onDestroyView can dismiss it; each new dialog
     * replaces the reference.
     */
    private var dialog: Dialog? = null
    /**
     * Start time of the current flow ad exposure, or null while the flow ad card is not fully on
     * screen.
     */
    private var flowAdVisibleSince: Date? = null

    /**
     * Each time items are inserted, the list jumps to the first inserted position with a fixed
     * pixel offset from the top. For example, a newly added location arriving at position 3 is
     * brought into view.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(positionStart,
                    resources.getDimensionPixelSize(R.dimen.dashboard_card_automatic_scroll_offset)
            )
            Log.i("Scrolling to item added at $positionStart/${adapter.itemCount}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.addItemDecoration(MarginSpaceItemDecoration(resources))
        recyclerView.adapter = adapter

        // A null list is still passed to submitList, which clears the adapter; only the log is
        // skipped.
        viewModel.components.observe(viewLifecycleOwner, Observer { items ->
            if (items != null) {
                Log.d("Displaying ${items.size} components: $items")
            }
            adapter.submitList(items)
        })

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                // Activating the toolbar changes its state only once the list is scrolled away
                // from the very top, where the offset is 0.
                toolbar.isActivated = scrollOffset > 0

                // Analytics
                val flowDisplayed = isFlowAdVisible()

                // Visibility is sampled only on scroll events. For example, the card appears fully
                // at t=10s and a later scroll hides it at t=14s, giving a duration of 4, which is
                // logged. A 2-second exposure is dropped, but the start time is still reset.
                if (flowAdVisibleSince == null && flowDisplayed) {
                    flowAdVisibleSince = Date()
                } else if (flowAdVisibleSince != null && !flowDisplayed) {
                    val end = Date()
                    val duration = end.timeInSecondsSince(flowAdVisibleSince!!)
                    if (duration >= 3) {
                        logEvent(Analytics.Event("display_card_flowAd").apply {
                            params.putLong("duration", duration)
                        })
                        Log.d("Flow card displayed for $duration seconds")
                    }
                    flowAdVisibleSince = null
                }
            }
        })

        buttonAdd.setOnClickListener {
            logEvent(Analytics.Event("click_add_location"))
            navigateTo(DashboardFragmentDirections.actionDashboardFragmentToAddLocationFragment())
        }
        buttonEdit.setOnClickListener {
            logEvent(Analytics.Event("click_edit_locations"))
            navigateTo(DashboardFragmentDirections.actionDashboardFragmentToEditLocationsListFragment())
        }

        // Registered after the LiveData observer is set up; it is paired with the unregister call
        // in onDestroyView.
        adapter.registerAdapterDataObserver(dataObserver)

        // Any feedback result triggers a full reload so the list reflects the new state.
        viewModel.onFeedbackResult.observe(viewLifecycleOwner, Observer {
            viewModel.loadData()
        })
    }

    /**
     * Only items that are completely visible count. When no item is fully visible, the layout
     * manager returns -1 and the range is skipped.
     */
    private fun isFlowAdVisible() : Boolean {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.let {
            val firstCompletelyDisplayed = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastCompletelyDisplayed = layoutManager.findLastCompletelyVisibleItemPosition()

            if (firstCompletelyDisplayed >= 0 && lastCompletelyDisplayed >= 0) {
                for (position in firstCompletelyDisplayed..lastCompletelyDisplayed) {
                    if (adapter.currentList[position] is DashboardComponent.FlowAdvertisementComponent) {
                        return true
                    }
                }
            }

        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
        // Unregistering and clearing the adapter drops its links to the destroyed view while the
        // adapter itself lives on for the next view.
        adapter.unregisterAdapterDataObserver(dataObserver)
        recyclerView.adapter = null
    }

    /**
     * Reloads on every resume, including when returning from add, edit or summary screens.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    /**
     * The add and edit buttons use popTo through this helper, while the location card calls the
     * imported navigateTo extension directly.
     */
    private fun navigateTo(directions: NavDirections) {
        findNavController().popTo(directions)
    }

    /**
     * Routes the click by component type; a type not listed here is ignored.
     */
    override fun onItemClick(item: DashboardComponent) {
        if (item is DashboardComponent.FlowAdvertisementComponent) {
            logEvent(Analytics.Event("click_card_flowAd"))
            WebViewActivity.launch(requireActivity(), null, getString(R.string.shop_url_android))
        } else if (item is DashboardComponent.AddLocationComponent) {
            navigateTo(DashboardFragmentDirections.actionDashboardFragmentToAddLocationFragment())
        } else if (item is DashboardComponent.GPSPermissionComponent) {
            logEvent(Analytics.Event("click_banner_geolocation"))
            viewModel.enableGPS()
        } else if (item is DashboardComponent.FlowRedirectComponent) {
            // The launch intent is null when that package is not installed, so the code falls back
            // to a market: URI for its store listing.
            val intent = requireActivity().packageManager.getLaunchIntentForPackage("com.fenrolia.flow")
            startActivity((intent ?: Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.fenrolia.flow")
            ))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else if (item is DashboardComponent.LocationComponent) {
            logEvent(Analytics.Event("click_card_location").apply {
                // The location's priority is sent as the card index, narrowed to Int.
                params.putInt("card_index", item.location.priority.toInt())
                params.putBoolean("geolocated", item.location.geolocated)
            })
            findNavController().navigateTo(DashboardFragmentDirections.actionDashboardFragmentToSummaryFragment(item.location))
        } else if (item is DashboardComponent.UpdateComponent) {
            viewModel.launchUpdate()
        }
    }

    /**
     * null records a dismissed review, as opposed to true or false.
     */
    override fun onCanceledReview() {
        viewModel.sendFeedback(null)
    }


    /**
     * The negative feedback is sent before the dialog appears, so it is recorded even if the user
     * cancels.
     */
    override fun onNegativeReview() {
        viewModel.sendFeedback(false)
        showDialog(R.string.dialog_negative_review_title,
                R.string.dialog_negative_review_message,
                R.string.dialog_negative_confirmation_button,
                R.string.dialog_negative_cancel_button) {

            val context = requireContext()
            val subject = context.getString(R.string.contact_email_feedback_subject, AppUtils.version)
            context.startActivity(getSupportContactIntent(context, subject = subject, user = viewModel.user))
        }
    }


    /**
     * The positive feedback is recorded first; the dialog's button then opens the app's store page
     * in a new task.
     */
    override fun onPositionReview() {
        viewModel.sendFeedback(true)
        showDialog(R.string.dialog_positive_review_title,
                R.string.dialog_positive_review_message,
                R.string.dialog_positive_review_confirmation_button,
                R.string.dialog_positive_review_cancel_button) {

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenrolia.air"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * Builds and shows a confirmation dialog in which only the main button runs listener. The
     * dialog is stored in the field so it can be dismissed later.
     */
    private fun showDialog(title: Int, message: Int, buttonMessage: Int, negativeBtnMessage: Int, listener: () -> Unit) {
        val context = requireContext()

        dialog = ConfirmationDialogBuilder(context)
                .setNegativeButtonMessage(negativeBtnMessage)
                .setTitle(title)
                .setMessage(message)
                .setButtonMessage(buttonMessage)
                .setClickListener(View.OnClickListener { listener() })
                .setDismissListener(DialogInterface.OnDismissListener {
                    dialog?.dismiss()
                })
                .build()
        dialog?.show()
    }


}
