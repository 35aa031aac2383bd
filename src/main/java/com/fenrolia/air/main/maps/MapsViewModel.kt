/*
 * Holds the LiveData state for a city-maps screen: the loaded city maps, the chosen value type and
 * measure, the inspected location and the search box. selectedValue recomputes from selectedType
 * and selectedMeasure. location follows either an explicit address or an asynchronously looked-up
 * address for selectedPoint. displayAddress derives from location and displayDate. cityMaps stays
 * unset until loadCityMaps runs.
 */
package com.fenrolia.air.main.maps

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.fenrolia.air.BaseViewModel
import com.fenrolia.air.domain.entity.Address
import com.fenrolia.air.domain.entity.CityMap
import com.fenrolia.air.domain.entity.Measure
import com.fenrolia.air.domain.entity.Point
import com.fenrolia.air.domain.entity.Value
import com.fenrolia.air.domain.interactor.execute
import com.fenrolia.air.domain.interactor.location.GetPointAddress
import com.fenrolia.air.domain.interactor.maps.GetCityMaps
import com.fenrolia.air.utils.SingleLiveEvent
import com.fenrolia.air.utils.aqi.PlumeAQI

class MapsViewModel constructor(private val getCityMaps: GetCityMaps, internal val getPointAddress: GetPointAddress) : BaseViewModel(), FilterListener {

    private val cityMaps = MutableLiveData<List<CityMap>>()
    val countCities = Transformations.map(cityMaps) { it.size }
    val selectedCityMap = SingleLiveEvent<CityMap?>()
    val clickedCityMap = MutableLiveData<CityMap?>()
    val selectedType = MutableLiveData<Value.Type?>(Value.Type.MAX_AQI)
    val selectedMeasure = MutableLiveData<Measure?>()
    val selectedPoint = MutableLiveData<Point?>()
    val aqiType = PlumeAQI
    /**
     * Recomputed whenever either source emits; a null type or measure yields a null value.
     */
    val selectedValue: MediatorLiveData<Value> = MediatorLiveData<Value>().apply {
        addSource(selectedType) { updateSelectedValue() }
        addSource(selectedMeasure) { updateSelectedValue() }
    }
    val enableStations = MutableLiveData(false)
    val displayStations = MutableLiveData(false)
    val address = MutableLiveData<Address?>()
    val location = MediatorLiveData<Address?>()
    val displayAddress = MediatorLiveData<Boolean>()
    /**
     * Elvis binds tighter than the comparison, so a missing date counts as 0 and gives false; true
     * only for a measure dated after time zero.
     */
    val displayDate = Transformations.map(selectedMeasure) { it!=null && it.date?.time?:0L > 0L }
    val searchInput = MutableLiveData("")
    val isInputDeletable = Transformations.map(searchInput) { !it.isBlank() }
    val displayMapSelection = SingleLiveEvent<Unit?>()
    val hideMapSelection = SingleLiveEvent<Unit?>()
    val isSearchInputFocused = MediatorLiveData<Boolean>()
    val displaySearchError = MutableLiveData(false)

    init {
        // A null address is skipped, so clearing address alone does not wipe a location derived
        // from a point.
        location.addSource(address) {
            if(it!=null)
                location.value = it
        }
        location.addSource(selectedPoint) { it ->
            if(it == null)
                location.value = null
            else
                getPointAddress.execute(it) { result -> if(selectedPoint.value === it) location.value = result.getOrNull() ?: Address() }
        }
        val displayAddressObserver: ()->Unit = {
            displayAddress.value = displayDate.value==false && !location.value?.streetName.isNullOrEmpty()
        }
        displayAddress.addSource(location) { displayAddressObserver() }
        displayAddress.addSource(displayDate) { displayAddressObserver()}
    }

    fun getCityMaps() = cityMaps

    private fun updateSelectedValue() {
        selectedValue.value = selectedType.value?.let { selectedMeasure.value?.values?.get(it) }
    }

    fun loadCityMaps() {
        // A failed load leaves cityMaps and countCities at their previous values.
        getCityMaps.execute { result -> result.getOrNull()?.let { cityMaps.value = it } }
    }

    fun displayMapSelection() = displayMapSelection.call()

    fun hideMapSelection() = hideMapSelection.call()

    fun clearSearch() {
        searchInput.value = ""
    }

    fun selectCityMap(cityMap: CityMap) {
        selectedCityMap.value = cityMap
    }

    fun onLocationClosed() {
        // Clearing address first means its source ignores the null, while the later null point
        // also sets location to null.
        address.value = null
        location.value = null
        selectedMeasure.value = null
        selectedPoint.value = null
    }

    override fun onMapsFiltered(maps: List<CityMap>) {
        // Example: search text "ab" with an empty filtered list raises the error, but blank text
        // never does.
        displaySearchError.value = !searchInput.value.isNullOrBlank() && maps.isEmpty()
    }


}
