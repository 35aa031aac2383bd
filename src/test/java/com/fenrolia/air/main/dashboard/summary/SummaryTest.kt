/*
 * Checks the summary screen opened from the dashboard card of Paris. It checks that the chart
 * holds the server's day and month series, and that the loading placeholder trades places with the
 * scroll view. It also checks that the AQI dialog lists the levels of the unit in settings, and
 * that a scroll dispatched after leaving does not fail. Each test goes through openSummary first,
 * which leaves the fragment's binding in summary for the checks that follow.
 */
package com.fenrolia.air.main.dashboard.summary

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenrolia.air.R
import com.fenrolia.air.databinding.FragmentSummaryBinding
import com.fenrolia.air.databinding.ItemDashboardLocationBinding
import com.fenrolia.air.main.dashboard.SignedInTest
import com.fenrolia.air.main.dashboard.summary.aqi.AQILevelAdapter
import com.fenrolia.air.utils.toAqi
import com.fenrolia.air.utils.view.chart.PollutionBarChartData
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

class SummaryTest : SignedInTest() {

    private lateinit var summary: FragmentSummaryBinding

    /** From the dashboard, the summary of Paris, once its data is in. */
    private fun openSummary() {
        signIn(paris)
        launch("dashboardFragment")
        waitUntil("the card of Paris") { rows<ItemDashboardLocationBinding>().isNotEmpty() }
        clickView(rows<ItemDashboardLocationBinding>().single().root)
        waitFor("summaryFragment")
        // findBinding climbs from the tab layout to the binding of the layout that holds it.
        summary = DataBindingUtil.findBinding(activity.findViewById<View>(R.id.tabLayout))!!
        // Both the cleared loading flag and the chart data are awaited, since the chart is read
        // right after.
        waitUntil("the summary loaded") { summary.viewModel!!.isLoading.value == false && summary.chart.data != null }
    }

    /** The chart shows, for each of the server's measures, its index. */
    private fun assertChartShows(measures: List<JsonObject>, timeline: PollutionBarChartData.Timeline) {
        val data = summary.chart.data!!
        assertEquals(timeline, data.timeline)
        val unit = summary.viewModel!!.settings.value!!.aqi.unit
        measures.forEach { measure ->
            val index = data.measures.indexOfFirst { it.date.time == measure["timestamp"].asLong * 1000 }
            // A bar is the highest index among the measure's values in the unit shown, but never
            // below 2: an index of 0.5 is expected as 2.0.
            assertEquals(maxOf(2.0, measure.maxIndex(unit)), data.foregroundSet.getEntryForIndex(index).y.toDouble(), 1e-3)
        }
    }

    @Test
    fun theSummaryShowsTheDayAndMonthSeriesThatTheServerComputes() {
        openSummary()
        val serverSummary = serverJson("data/summary?latitude=${paris.latitude}&longitude=${paris.longitude}")
        assertChartShows(serverSummary.getAsJsonArray("hourly").map { it.asJsonObject }, PollutionBarChartData.Timeline.DAYS)
        // While loading, the placeholder beside the scroll view shows in its place; once loaded, the day shows its activities.
        val placeholder = (summary.root as ViewGroup).let { it.getChildAt(it.indexOfChild(summary.scrollView) + 1) }
        // Setting the flag by hand and idling the looper lets the bound visibilities update before
        // they are read.
        summary.viewModel!!.isLoading.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(placeholder.isShown)
        assertEquals(View.GONE, summary.scrollView.visibility)
        summary.viewModel!!.isLoading.value = false
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(summary.layoutActivities.isShown)
        assertFalse(placeholder.isShown)

        // Tab 1 holds the month series; the chart reloads, so the wait comes before the check.
        summary.tabLayout.getTabAt(1)!!.select()
        waitUntil("the month series") { summary.chart.data?.timeline == PollutionBarChartData.Timeline.MONTHS }
        assertChartShows(serverSummary.getAsJsonArray("daily").map { it.asJsonObject }, PollutionBarChartData.Timeline.MONTHS)
    }

    @Test
    fun theAqiDialogListsTheLevelsOfTheIndexShown() {
        openSummary()
        clickView(summary.layoutPollution)
        waitFor("dialog_aqi")
        val unit = summary.viewModel!!.settings.value!!.aqi.unit
        val levels = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvItems).adapter as AQILevelAdapter
        assertEquals(unit.toAqi()!!.levels, levels.currentList.map { it.level })
    }

    @Test
    fun aScrollInTheWindowAfterLeavingTheSummaryLeavesItAlone() {
        openSummary()
        activity.onBackPressed()
        waitUntil("the summary's view gone") { !summary.root.isAttachedToWindow }
        shadowOf(Looper.getMainLooper()).idle()
        // Fires the window's scroll listeners by hand; with no assertion after it, the test passes
        // if nothing throws once the summary is detached.
        ReflectionHelpers.callInstanceMethod<Any?>(activity.window.decorView.viewTreeObserver, "dispatchOnScrollChanged")
    }
}
