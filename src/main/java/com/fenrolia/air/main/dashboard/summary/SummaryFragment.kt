/*
 * Shows a summary screen with a horizontally snapping range selector, a pollution bar chart and
 * activity and pollutant layouts, and logs analytics events for user actions. onViewCreated wires
 * the toolbar scroll state, the selector list, the widget listeners and the view model observers,
 * in that order. Ranges from the view model fill the adapter, whose data observer recentres the
 * selected item; a scroll that settles on another item, or a click, sends that range back through
 * selectRange. Each measures emission rebuilds chartDataFactory, and the chart is redrawn from it
 * whenever measures or the selected pollutant type change.
 */
package com.fenrolia.air.main.dashboard.summary

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ScrollView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.fenrolia.air.BaseDataBindingFragment
import com.fenrolia.air.R
import com.fenrolia.air.analytics.Analytics
import com.fenrolia.air.analytics.toEventName
import com.fenrolia.air.databinding.FragmentSummaryBinding
import com.fenrolia.air.domain.entity.Activity
import com.fenrolia.air.utils.Tools
import com.fenrolia.air.utils.navigateSafely
import com.fenrolia.air.utils.view.activity.ActivityLayout
import com.fenrolia.air.utils.view.chart.PollutionBarChartData
import com.fenrolia.air.utils.view.chart.PollutionBarChartView
import com.fenrolia.air.utils.view.list.DataBindingAdapter
import com.fenrolia.air.utils.view.list.MarginSpaceItemDecoration
import com.fenrolia.air.utils.view.pollution.selector.PollutantsLevelsLayout

import java.util.Date

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class SummaryFragment : BaseDataBindingFragment<SummaryViewModel, FragmentSummaryBinding>(),
    DataBindingAdapter.OnItemClickListener<SummaryViewModel.SummaryRange> {

    override val screenName = "Summary"

    override val layoutId = R.layout.fragment_summary

    /**
     * Built on first access, with the location from the navigation arguments, or null when the
     * fragment has no arguments bundle.
     */
    override val viewModel by lazy {
        getViewModel<SummaryViewModel> { parametersOf(arguments?.let { SummaryFragmentArgs.fromBundle(it).location }) }
    }

    /**
     * Created with the fragment itself as click listener, so clicks on range items arrive in
     * onItemClick.
     */
    private val adapter = RangeSelectorAdapter(this)
    /**
     * Shared by the list attachment, the idle-scroll selection and the post-layout correction in
     * dateSelectorScrollToMiddle, so all three agree on which item counts as centred.
     */
    private val snapHelper = LinearSnapHelper()

    /**
     * Stays null until the first measures emission, and while it is null invalidateChartView sets
     * the chart data to null.
     */
    private var chartDataFactory: PollutionBarChartData.Factory? = null

    /**
     * Both listeners are kept in fields only so onDestroyView can remove them.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ScrollView>(R.id.scrollView).viewTreeObserver.addOnScrollChangedListener(
            object : ViewTreeObserver.OnScrollChangedListener {
                override fun onScrollChanged() {
                    requireView().findViewById<Toolbar>(R.id.toolbar)?.run {
                        // The toolbar is activated while the scroll view is scrolled down at all,
                        // and deactivated again at the very top.
                        isActivated = requireView().findViewById<ScrollView>(R.id.scrollView).run { scrollY > 0 }
                    }
                }
            }.also { scrollChangedListener = it })
        setupRecyclerView()
        setComponentListeners()
        observeViewModel()
    }

    override fun onDestroyView() {
        // The view has already left the window here, so the listener is taken off the window's
        // observer.
        scrollChangedListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it) }
        scrollChangedListener = null
        // The adapter outlives the view, so its observer is unregistered here to stop it from
        // reaching a destroyed RecyclerView.
        adapterDataObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        adapterDataObserver = null
        super.onDestroyView()
    }

    override fun onItemClick(item: SummaryViewModel.SummaryRange) {
        // The when has no else branch, so a new Mode value cannot compile until it gets an event
        // name here.
        logEvent(
            Analytics.Event(
                when (item.mode) {
                    SummaryViewModel.Mode.DAY -> "select_day"
                    SummaryViewModel.Mode.WEEK -> "select_week"
                    SummaryViewModel.Mode.MONTH -> "select_month"
                }
            )
        )
        viewModel.selectRange(item)
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            MarginSpaceItemDecoration(
                resources,
                null,
                R.dimen.keyline_1
            )
        )
        snapHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recyclerView))
        // Half-screen padding on both sides lets the first and last items reach the center
        val padding = Tools.getScreenWidth(activity) / 2
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setPadding(
            padding,
            requireView().findViewById<RecyclerView>(R.id.recyclerView).paddingTop,
            padding,
            requireView().findViewById<RecyclerView>(R.id.recyclerView).paddingBottom
        )
        // Both inserts and in-place changes recentre the list, so a newly submitted list and a
        // changed selection each scroll the selected range back to the middle.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                dateSelectorScrollToMiddle()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                super.onItemRangeChanged(positionStart, itemCount)
                dateSelectorScrollToMiddle()
            }
        }.also { adapterDataObserver = it })
    }

    private fun setComponentListeners() {
        requireView().findViewById<ImageButton>(R.id.buttonBack)
            .setOnClickListener { requireActivity().onBackPressed() }
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) = Unit

                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Only the first two tabs log anything, as day and month, and a reselected tab
                    // logs nothing.
                    when (tab.position) {
                        0 -> logEvent(Analytics.Event("click_tab_day"))
                        1 -> logEvent(Analytics.Event("click_tab_month"))
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            })
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Select the range that snapped to the center, if it changed
                            snapHelper.findSnapView(recyclerView.layoutManager)?.let {
                                // The snapped view's adapter position is mapped back to its range,
                                // and getOrNull yields null for a position the current list does
                                // not hold.
                                val selectedRange = recyclerView.layoutManager?.getPosition(it)
                                    ?.let { position -> adapter.currentList.getOrNull(position) }
                                val alreadySelectedRange = adapter.currentList.firstOrNull { range -> range.selected == true }?.range
                                // A selectRange call is made only when the settled item's range
                                // differs from the range already marked as selected, so settling
                                // back on the current item makes no call.
                                if (selectedRange != null && alreadySelectedRange != selectedRange.range) {
                                    viewModel.selectRange(selectedRange)
                                }
                            }
                        }
                    }
                }
            })
        requireView().findViewById<ActivityLayout>(R.id.layoutActivities)
            .setOnActivityInteractionListener(object : ActivityLayout.OnActivityInteractionListener {
                override fun onActivitySelected(activity: Activity) {
                    logEvent(Analytics.Event("click_tips_activity").also { it.params.putString("activity", activity.toEventName()) })
                }

                override fun onActivityUnselected(activity: Activity) = Unit
            })
        requireView().findViewById<PollutantsLevelsLayout>(R.id.layoutPollutants).onTypeSelected = {
            logEvent(Analytics.Event("select_pollutant").also { event -> event.params.putString("pollutant", it.toEventName()) })
        }
        requireView().findViewById<PollutionBarChartView>(R.id.chart).listener = object : PollutionBarChartView.Listener {
            override fun onDrag() {
                logEvent(Analytics.Event("scroll_graph"))
            }
        }
    }

    private fun observeViewModel() {
        viewModel.displayAQIDialog.observe(viewLifecycleOwner, Observer {
            logEvent(Analytics.Event("click_tips_aqi"))
            findNavController().navigateSafely(
                SummaryFragmentDirections.actionSummaryFragmentToDialogAqi(it)
            )
        })
        viewModel.timeRanges.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })
        viewModel.measures.observe(viewLifecycleOwner, Observer {
            // The factory captures the mode's value at the time of this emission, MONTH giving a
            // months timeline and any other mode days, and the !! needs mode to have a value
            // before measures emits.
            chartDataFactory = PollutionBarChartData.Factory(
                it,
                viewModel.mode.value!!.toTimeline()
            )
            invalidateChartView()
        })
        // A type change keeps the existing factory and only rebuilds the chart data for the new
        // type.
        viewModel.selectedType.observe(viewLifecycleOwner, Observer {
            invalidateChartView()
        })
    }

    private fun invalidateChartView() {
        (viewModel.selectedMeasure.value?.date ?: Date()).let { centerDate ->
            requireView().findViewById<PollutionBarChartView>(R.id.chart).data = chartDataFactory?.create(context!!, viewModel.selectedType.value!!)
            // This runs after the data is assigned, so the move applies to the new data and not to
            // the chart's previous contents.
            requireView().findViewById<PollutionBarChartView>(R.id.chart).moveToX(centerDate)
        }
    }

    // Scrolls the range selector so the selected item sits in the middle
    private fun dateSelectorScrollToMiddle() {
        val selectedItemIndex = adapter.currentList.indexOfFirst { it.selected == true }
        val layoutManager = requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager as? LinearLayoutManager
        layoutManager?.let { manager ->
            val anchorView = listOf(
                selectedItemIndex,
                manager.findFirstCompletelyVisibleItemPosition(),
                0
            ).firstOrNull { manager.findViewByPosition(it) != null }?.let(manager::findViewByPosition)
            // Half the anchor width, taken as a negative offset from the padded start, puts the
            // item's centre on the centre line. With 540 px padding and a 200 px wide anchor, the
            // item starts at 440 and ends at 640, which centres it at 540.
            val anchorViewSize = anchorView?.width?.div(2)
            if (anchorViewSize != null) {
                manager.scrollToPositionWithOffset(selectedItemIndex, -anchorViewSize)
            } else {
                // No item laid out yet: scroll there first, then correct with the snap distance
                requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(selectedItemIndex)
                // The post runs after the scroll has laid the item out, so the snap helper can
                // measure how far it still is from the centre.
                requireView().findViewById<RecyclerView>(R.id.recyclerView).post {
                    manager.findViewByPosition(selectedItemIndex)?.let {
                        snapHelper.calculateDistanceToFinalSnap(manager, it)?.let { distance ->
                            if ((distance[0] != 0 || distance[1] != 0)) {
                                requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollBy(distance[0], distance[1])
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * DAY and WEEK both fall to the else branch and map to DAYS, and only MONTH maps to MONTHS.
 */
private fun SummaryViewModel.Mode.toTimeline(): PollutionBarChartData.Timeline = when (this) {
    SummaryViewModel.Mode.MONTH -> PollutionBarChartData.Timeline.MONTHS
    else -> PollutionBarChartData.Timeline.DAYS
}
