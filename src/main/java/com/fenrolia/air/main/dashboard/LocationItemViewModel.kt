/*
 * Backs one location card on the dashboard by fetching hourly and daily measures for the
 * component's location and exposing them as LiveData, along with values derived from the selected
 * measure. Construction registers the mediators, starts observing general and notification
 * settings, and then loads data once. A later change of AQI unit triggers another load. Each load
 * result goes to updateChart, which falls back to factory-built overviews when no data arrived, so
 * the chart is filled even when a load fails.
 */
package com.fenrolia.air.main.dashboard

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fenrolia.air.BaseViewModel
import com.fenrolia.air.common.StateViewModel
import com.fenrolia.air.domain.entity.DashboardComponent
import com.fenrolia.air.domain.entity.LocationData
import com.fenrolia.air.domain.entity.Measure
import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.entity.Unit
import com.fenrolia.air.domain.entity.Value
import com.fenrolia.air.domain.entity.addIntermediateMeasures
import com.fenrolia.air.domain.entity.factory.MeasureFactory
import com.fenrolia.air.domain.interactor.dashboard.GetLocationComponentData
import com.fenrolia.air.domain.interactor.settings.GetLiveSettings
import com.fenrolia.library.core.utils.Log
import java.util.Date
import java.util.TimeZone

class LocationItemViewModel(

    private val interactor: GetLocationComponentData,
    private val settingsInteractor: GetLiveSettings<Settings>,
    private val notificationsSettingsInteractor: GetLiveSettings<NotificationSettings>,
    val component: DashboardComponent.LocationComponent

) : BaseViewModel() {

    /***** State Management *****/
    sealed class State : StateViewModel.ViewModelState() {

        object Completed : State()
        object Loading : State()
    }

    /***** Location *****/
    val isLoading = MutableLiveData(true)
    val locationName = MutableLiveData(component.location.name)
    val geolocated = MutableLiveData(component.location.geolocated)

    /***** Pollution  Value *****/
    val pollutionValue: MediatorLiveData<Value> = MediatorLiveData()
    val aqiUnit: MutableLiveData<Unit> = MutableLiveData()

    /***** Date *****/
    val localTime: MediatorLiveData<Date> = MediatorLiveData()
    /**
     * TimeZone.getTimeZone yields GMT for an ID it does not recognise, so an unknown location
     * timezone silently becomes GMT.
     */
    val timeZone: TimeZone = TimeZone.getTimeZone(component.location.timezone)

    /***** Chart *****/
    val measures: MutableLiveData<List<Measure>> = MutableLiveData(null)
    val selectedMeasure: MutableLiveData<Measure> = MutableLiveData(null)
    val dailyForecasts: MutableLiveData<List<Measure>> = MutableLiveData(null)

    /***** Notifications *****/
    val notificationsLocation: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        //A MediatorLiveData is a LiveData that can merge multiple LiveData sources
        pollutionValue.addSource(selectedMeasure) { measure -> pollutionValue.value = measure?.maxValue }
        // Both values follow selectedMeasure and become null when it is cleared; loadData never
        // sets it.
        localTime.addSource(selectedMeasure) { measure -> localTime.value = measure?.date }

        // Reloads the data when the AQI unit changes
        executeInViewModelScope(settingsInteractor) { response ->
            val unit = response.getOrNull()?.aqi?.unit

            // Reloads only when a unit was already known and differs. Null then A just stores A, A
            // then B reloads, and A then null also reloads.
            if (aqiUnit.value != null && aqiUnit.value != unit) loadData()
            aqiUnit.value = unit
        }

        executeInViewModelScope(notificationsSettingsInteractor) { response ->
            Log.d("${component.location}: ${response.getOrNull()?.location?.let { it.id == component.location.id }
                ?: false}")
            // True only when the notification settings name a location whose id matches this
            // card's; missing settings, no location or a failed call all give false.
            notificationsLocation.value = response.getOrNull()?.location?.let { it.id == component.location.id } ?: false
        }

        loadData()
    }

    private fun updateChart(locationData: LocationData?) {

        val hourly = locationData?.hourly?.addIntermediateMeasures()
            ?: MeasureFactory.createOverviewOfHourly(timeZone, true)
        this.measures.value = hourly

        // Only forecasts dated strictly after the current time are kept, for real and placeholder
        // data alike.
        val daily = (locationData?.daily ?: MeasureFactory.createOverviewOfDaily(timeZone, true))
            .filter { it.date.after(Date()) }
        dailyForecasts.value = daily
    }

    private fun loadData() {
        Log.i("Loading data for ${component.location}")

        executeInViewModelScope(interactor, component.location.position) { result ->
            isLoading.value = false
            result.getOrNull()?.let {
                Log.d("Data loaded for ${component.location}: ${it.hourly}")
                updateChart(it)
            } ?: run {
                Log.i("Failed to load data for ${component.location}: ${result.errorOrNull()}")
                // A failed load replaces any previous chart with the factory placeholders rather
                // than keeping it.
                updateChart(null)
            }
        }
    }
}
