package com.fenrolia.air.main.settings.selector

import androidx.lifecycle.MutableLiveData
import com.fenrolia.air.domain.entity.Location
import com.fenrolia.air.domain.entity.NotificationSettings
import com.fenrolia.air.domain.interactor.location.GetLocations
import com.fenrolia.air.domain.interactor.settings.GetSettings
import com.fenrolia.air.domain.interactor.settings.UpdateSettings

/**
 * The notification settings, and the stored locations that can be picked as their location.
 */
class NotificationsLocationViewModel(
    getSettings: GetSettings<NotificationSettings>,
    updateSettings: UpdateSettings<NotificationSettings>,
    private val getLocations: GetLocations
) : SettingsSelectorViewModel<NotificationSettings>(getSettings, updateSettings) {

    val locations = MutableLiveData<List<Location>>()

    fun fetchLocations() {
        // Geolocated locations are offered too.
        executeInViewModelScope(getLocations, true) {
            getOrNull()?.let { locations.value = it }
        }
    }
}
