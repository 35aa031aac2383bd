/*
 * Holds the three units selected in the stored settings, plus three one-shot click events for the
 * units screen. fetchSettings runs the GetSettings interactor and, on success, copies the AQI,
 * temperature and wind-speed units into LiveData. The fragment observes that LiveData through data
 * binding.
 */
package com.fenrolia.air.main.settings.units

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenrolia.air.domain.entity.AqiUnit
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.entity.SpeedUnit
import com.fenrolia.air.domain.entity.TemperatureUnit
import com.fenrolia.air.domain.interactor.execute
import com.fenrolia.air.domain.interactor.settings.GetSettings
import com.fenrolia.air.utils.SingleLiveEvent

class UnitsViewModel(private val getSettings: GetSettings<Settings>) : ViewModel() {

    val selectedAQI = MutableLiveData<AqiUnit>()
    val selectedTemperatureUnit = MutableLiveData<TemperatureUnit>()
    val selectedSpeedUnit = MutableLiveData<SpeedUnit>()

    val aqiClicked = SingleLiveEvent<Unit>()
    val temperatureUnitClicked = SingleLiveEvent<Unit>()
    val speedUnitClicked = SingleLiveEvent<Unit>()

    fun fetchSettings() {
        getSettings.execute {
            // When the result is a failure, getOrNull gives null and none of the three values
            // change.
            it.getOrNull()?.let { settings ->
                selectedAQI.value = settings.aqi
                selectedTemperatureUnit.value = settings.temperatureUnit
                // The settings field windSpeedUnit feeds selectedSpeedUnit.
                selectedSpeedUnit.value = settings.windSpeedUnit
            }
        }

    }

    /**
     * This extension is declared as a member, so it can be called only where a UnitsViewModel is
     * in scope; it fires the event through call().
     */
    fun SingleLiveEvent<Unit>.onClick() {
        call()
    }

}
