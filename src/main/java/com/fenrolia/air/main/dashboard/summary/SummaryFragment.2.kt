package com.fenrolia.air.main.dashboard.summary

import com.fenrolia.air.utils.view.chart.PollutionBarChartData

/**
 * Only MONTH maps to MONTHS; every other mode is shown as DAYS.
 */
private fun SummaryViewModel.Mode.toTimeline(): PollutionBarChartData.Timeline = when (this) {
    SummaryViewModel.Mode.MONTH -> PollutionBarChartData.Timeline.MONTHS
    else -> PollutionBarChartData.Timeline.DAYS
}
