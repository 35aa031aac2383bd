/*
 * Holds the dashboard's component list, a flag derived from that list, the current user and a
 * one-shot feedback event. loadData publishes the fetched components and sends the device location
 * when the list contains a component equal to GPSPermissionComponent(true). enableGPS also sends
 * the device location, but only after GPS is enabled successfully. The user is fetched once, at
 * construction.
 */
package com.fenrolia.air.main.dashboard

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.fenrolia.air.BaseViewModel
import com.fenrolia.air.domain.entity.DashboardComponent
import com.fenrolia.air.domain.entity.User
import com.fenrolia.air.domain.interactor.auth.GetUser
import com.fenrolia.air.domain.interactor.dashboard.GetDashboardComponents
import com.fenrolia.air.domain.interactor.execute
import com.fenrolia.air.domain.interactor.location.EnableGPS
import com.fenrolia.air.domain.interactor.location.UpdateDeviceLocation
import com.fenrolia.air.domain.interactor.review.SendFeedback
import com.fenrolia.air.domain.interactor.update.LaunchUpdate
import com.fenrolia.air.utils.SingleLiveEvent
import com.fenrolia.library.core.utils.Log

class DashboardViewModel(

    private val getDashboardComponents: GetDashboardComponents,
    private val enableGPS: EnableGPS,
    private val launchUpdate: LaunchUpdate,
    private val sendFeedback: SendFeedback,
    private val getUser: GetUser,
    private val updateDeviceLocation: UpdateDeviceLocation

) : BaseViewModel() {

    /**
     * Starts as an empty list so hasLocations reads false before loadData runs; a failed load sets
     * it to null, which hasLocations also maps to false.
     */
    val components: MutableLiveData<List<DashboardComponent>> = MutableLiveData(emptyList())
    val hasLocations: MediatorLiveData<Boolean> = MediatorLiveData()


    /**
     * Stays null until getUser returns a value, and remains null if that call fails.
     */
    var user: User? = null
    val onFeedbackResult: SingleLiveEvent<Unit> = SingleLiveEvent()

    init {
        // True when the list holds a location component that is not geolocated
        hasLocations.addSource(components) {  components ->

        hasLocations.value = components?.any { it is DashboardComponent.LocationComponent && !it.location.geolocated } ?: false
        }

        executeInViewModelScope(getUser, false) { user = it.getOrNull() }
    }

    fun loadData() {
        // A canceled result leaves the current list untouched, while any other failure replaces it
        // with null and logs the error.
        executeInViewModelScope(getDashboardComponents) { result ->
            if (!result.isCanceled()) components.value = result.getOrNull()
            // Location services are on but no geolocated location exists yet: the device
            // location is sent, and the geolocated location it creates fills the GPS card.
            if (result.getOrNull()?.contains(DashboardComponent.GPSPermissionComponent(true)) == true) {
                updateDeviceLocation()
            }

            result.errorOrNull()?.let { Log.e(it) }
        }
    }

    fun enableGPS() {
        enableGPS.execute(handler = { if (it.isSuccess()) updateDeviceLocation() })
    }

    private fun updateDeviceLocation() {
        // Only a failure is acted on, by logging it; the component list is not reloaded here.
        executeInViewModelScope(updateDeviceLocation, null) { result -> result.errorOrNull()?.let { Log.e(it) } }
    }

    fun launchUpdate() {
        launchUpdate.execute(params = true, handler = {})
    }

    fun sendFeedback(isPositive: Boolean?) {
        // The event fires once the interactor finishes, whether it succeeded or failed, since the
        // result is never inspected.
        executeInViewModelScope(sendFeedback, isPositive) { onFeedbackResult.call() }
    }
}
