/*
 * Loads settings, notification settings and the location's summary data in the view model scope,
 * then builds the chart measures and the selectable ranges for the current mode. Any change to
 * mode reruns updateData through a forever observer, which onCleared removes; refresh also calls
 * updateData once data arrives. selectedMeasure feeds timeRanges and pollutionValue, so
 * selectRange is how a chosen range gets marked and its AQI shown. Until locationData is loaded,
 * updateData uses lists built by MeasureFactory.
 */
package com.fenrolia.air.main.dashboard.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.fenrolia.air.BaseViewModel
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.LocationData
import com.fenrolia.air.domain.entity.Measure
import com.fenrolia.air.domain.entity.MeasureYearly
import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.entity.Unit
import com.fenrolia.air.domain.entity.Value
import com.fenrolia.air.domain.entity.addIntermediateMeasures
import com.fenrolia.air.domain.entity.factory.MeasureFactory
import com.fenrolia.air.domain.entity.get
import com.fenrolia.air.domain.extension.dateOf
import com.fenrolia.air.domain.extension.timeInSeconds
import com.fenrolia.air.domain.extension.roundByTimeInterval
import com.fenrolia.air.domain.interactor.summary.GetLocationSummaryData
import com.fenrolia.air.domain.interactor.settings.GetSettings
import com.fenrolia.air.utils.SingleLiveEvent
import com.fenrolia.air.utils.view.chart.mid
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.ranges.ClosedRange

class SummaryViewModel(
    private val interactor: GetLocationSummaryData,
    getSettings: GetSettings<Settings>,
    getNotificationSettings: GetSettings<NotificationSettings>,
    val location: Location
) : BaseViewModel() {

    enum class Mode {
        DAY, MONTH, WEEK
    }

    /**
     * value is the average AQI of the measures inside range, or null when none had a max value;
     * selected is null when no measure is selected.
     */
    data class SummaryRange(
        var value: Value? = null,
        val range: ClosedRange<Date>,
        val mode: Mode,
        var selected: Boolean?,
        val timeZone: TimeZone?
    )

    private val modeObserver = Observer<Mode> {
        updateData()
    }

    private var locationData: LocationData? = null

    private var _timeRanges: List<SummaryRange> = emptyList()

    val isLoading = MutableLiveData(false)
    val mode = MutableLiveData(Mode.DAY)
    val settings = MutableLiveData<Settings>()
    val locationName = MutableLiveData(location.name)
    val notificationsEnabled = MutableLiveData(false)
    val timeZone = MutableLiveData(TimeZone.getTimeZone(location.timezone))
    val yearly = MutableLiveData<MeasureYearly>()
    val measures = MutableLiveData<List<Measure>>()
    val selectedMeasure = MutableLiveData<Measure>()

    /**
     * Each change of selectedMeasure copies the cached _timeRanges with a fresh selected flag,
     * leaving the cached entries untouched.
     */
    val timeRanges = Transformations.map(selectedMeasure) {
        _timeRanges.map { summaryRange ->
            summaryRange.copy(selected = it != null && summaryRange.range.contains(it.date))
        }
    }

    val pollutionValue = Transformations.map(selectedMeasure) {
        it?.values?.get(Value.Type.MAX_AQI)
    }

    val selectedType = MutableLiveData<Value.Type>(Value.Type.MAX_AQI)

    val displayAQIDialog = SingleLiveEvent<Unit>()

    init {
        getSettings.executeInViewModelScope({
            settings.value = getOrNull()
        })
        getNotificationSettings.executeInViewModelScope({
            // Enabled only when the stored notification settings point at this location's id.
            notificationsEnabled.value = getOrNull()?.location?.id == location.id
        })
        mode.observeForever(modeObserver)
        refresh()
    }

    override fun onCleared() {
        super.onCleared()
        mode.removeObserver(modeObserver)
    }

    /**
     * A failed or empty result leaves locationData null, so updateData falls back to factory-built
     * lists.
     */
    private fun refresh() {
        isLoading.value = true
        interactor.executeInViewModelScope(location.position, {
            isLoading.value = false
            locationData = getOrNull()
            yearly.value = locationData?.yearly
            updateData()
        })
    }

    /**
     * Picks the measure at the current time of day on the range's middle day, in the default time
     * zone. Example: a range of Jan 5 00:00 to 23:59:59.999 has its midpoint rounded to Jan 5
     * 12:00, and at 14:37 that becomes Jan 5 14:37; seconds come from the rounded midpoint.
     */
    fun selectRange(summaryRange: SummaryRange) {
        val calendar = Calendar.getInstance()

        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        calendar.time = dateOf(summaryRange.range.mid.timeInSeconds.roundByTimeInterval(TimeUnit.HOURS.toSeconds(1)))
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)

        selectedMeasure.value = measures.value?.get(calendar.time)
    }

    fun onPollutionLayoutClicked() {
        // The dialog fires only when settings carry an AQI unit.
        settings.value?.aqi?.unit?.let {
            displayAQIDialog.value = it
        }
    }

    /**
     * Builds mode-specific data first, then derives the range list from it and publishes the
     * measures.
     */
    private fun updateData() {
        data class ModeData(
            val measures: List<Measure>,
            val visibleRange: ClosedRange<Date>,
            val selectorRanges: List<ClosedRange<Date>>
        )

        val modeData = when (mode.value) {
            Mode.DAY -> {
                val measureList = locationData?.hourly?.addIntermediateMeasures()
                    ?: MeasureFactory.createSummaryOfHourly(timeZone.value!!, true)

                val measureCalendar = Calendar.getInstance(timeZone.value)

                // The visible window spans 12 hours either side of now in the location's zone.
                measureCalendar.add(Calendar.HOUR, -12)
                val measureStart = measureCalendar.time

                measureCalendar.add(Calendar.HOUR, 24)
                val measureEnd = measureCalendar.time

                // Day ranges start at midnight of the first measure's day, each ending 1 ms before
                // the next midnight, until the start passes the last measure. Example: measures
                // from Jan 3 10:00 to Jan 5 08:00 give Jan 3, Jan 4 and Jan 5. first() and last()
                // throw on an empty list.
                ModeData(measureList, measureStart..measureEnd, mutableListOf<ClosedRange<Date>>().apply {
                    val calendar = Calendar.getInstance(timeZone.value)
                    calendar.time = measureList.first().date
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    calendar[Calendar.MILLISECOND] = 0

                    while (calendar.time <= measureList.last().date) {
                        val from = calendar.time
                        calendar.add(Calendar.DAY_OF_MONTH, 1)
                        val toDate = calendar.time
                        toDate.time -= 1
                        add(from..toDate)
                    }
                })
            }
            Mode.MONTH -> {
                val measureList = locationData?.daily ?: MeasureFactory.createSummaryOfDaily(timeZone.value!!, true)

                val measureCalendar = Calendar.getInstance(timeZone.value)
                // The visible window spans one month either side of now.
                measureCalendar.add(Calendar.MONTH, -1)
                val measureStart = measureCalendar.time
                measureCalendar.add(Calendar.MONTH, 2)
                val measureEnd = measureCalendar.time

                ModeData(measureList, measureStart..measureEnd, mutableListOf<ClosedRange<Date>>().apply {
                    // Month ranges start from six months before today at midnight, not from the
                    // first measure.
                    val calendar = Calendar.getInstance(timeZone.value!!)

                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    calendar[Calendar.MILLISECOND] = 0
                    calendar.add(Calendar.MONTH, -6)

                    while (calendar.time <= measureList.last().date) {
                        // Each pass snaps to day 1, ends at midnight of the month's last day, then
                        // steps one day into the next month. Example: from Mar 17 this yields Mar
                        // 1 to Mar 31 00:00 and continues at Apr 1.
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        val from = calendar.time
                        calendar.add(Calendar.MONTH, 1)
                        // Day 0 rolls back to the last day of the previous month
                        calendar.set(Calendar.DAY_OF_MONTH, 0)
                        val toDate = calendar.time
                        add(from..toDate)
                        calendar.add(Calendar.DAY_OF_YEAR, 1)
                    }
                })
            }
            Mode.WEEK -> null
            null -> null
        }!!

        // A range with no max values averages to NaN, which becomes a null value.
        _timeRanges = modeData.selectorRanges.map { range ->
            val measureAQI = getAverageAQI(modeData.measures.filter {
                range.contains(it.date)
            }).takeUnless {
                it.doubleValue.isNaN()
            }

            SummaryRange(measureAQI, range, mode.value!!, selectedMeasure.value?.let {
                range.contains(it.date)
            }, timeZone.value)
        }

        measures.value = modeData.measures
    }

    private fun getAverageAQI(measureList: List<Measure>): Value {
        // An empty list averages to NaN; without settings the unit falls back to NONE.
        return Value(Value.Type.MAX_AQI, measureList.mapNotNull { it.maxValue?.doubleValue }.average(),
            settings.value?.aqi?.unit ?: Unit(Unit.Type.NONE))
    }
}
