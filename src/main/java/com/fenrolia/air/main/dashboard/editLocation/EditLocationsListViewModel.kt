/*
 * Loads the stored locations and the notification settings' location when it is created, and saves
 * an edited list. The state starts at Edit. setLocations posts Completed at once when the list
 * equals the loaded one. Otherwise it posts Loading, runs SetLocations, and posts Completed from
 * its callback.
 */
package com.fenrolia.air.main.dashboard.editLocation

import androidx.lifecycle.MutableLiveData
import com.fenrolia.air.common.StateViewModel
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.interactor.location.GetLocations
import com.fenrolia.air.domain.interactor.location.SetLocations
import com.fenrolia.air.domain.interactor.settings.GetSettings

class EditLocationsListViewModel(
    getLocations: GetLocations,
    private val setLocations: SetLocations,
    private val getSettings: GetSettings<NotificationSettings>
) : StateViewModel<EditLocationsListViewModel.State>() {

    override val state: MutableLiveData<State> = MutableLiveData(State.Edit)

    val locations: MutableLiveData<List<Location>> = MutableLiveData()

    val notificationsLocation: MutableLiveData<Location?> = MutableLiveData(null)

    init {
        // On failure, locations never gets a value, so the fragment's currentList stays
        // uninitialised. A successful but null result throws inside the callback.
        executeInViewModelScope(getLocations, false) {
            if (isSuccess()) {
                locations.postValue(getOrNull() ?: throw NullPointerException())
            }
        }
        executeInViewModelScope(getSettings) {
            // This stays null when the settings have no location, and then the fragment removes
            // every location without asking for confirmation.
            notificationsLocation.value = getOrNull()?.location
        }
    }

    fun setLocations(locations: List<Location>) {
        // List equality compares elements in order, so [A,B] against [B,A] differs and triggers a
        // save, while an untouched list skips SetLocations.
        if (locations == this.locations.value) {
            state.postValue(State.Completed)
        } else {
            state.postValue(State.Loading)
            setLocations.execute(locations) {
                state.postValue(State.Completed)
            }
        }
    }

    sealed class State : StateViewModel.ViewModelState() {
        object Loading : State()
        object Edit : State()
        object Completed : State()
    }

    interface EditLocationsListener {
        fun onLocationsOrderChanged(locations: List<Location>)
        fun onLocationRemoved(location: Location)
    }
}
