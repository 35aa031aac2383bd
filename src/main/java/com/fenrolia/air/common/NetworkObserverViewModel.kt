package com.fenrolia.air.common

import androidx.lifecycle.MutableLiveData

import com.fenrolia.air.BaseViewModel
import com.fenrolia.air.domain.interactor.network.GetNetworkStatus

/**
 * View model listening for network status.
 */
open class NetworkObserverViewModel(getNetworkStatus: GetNetworkStatus) : BaseViewModel() {

    /**
     * True if device is connected to the internet,
     * false otherwise, or null if the status is unknown.
     */
    val isNetworkAvailable = MutableLiveData<Boolean>()

    /**
     * The value stays null until the status arrives, and it remains null if the request fails.
     */
    init {
        executeInViewModelScope(getNetworkStatus) {
            isNetworkAvailable.value = getOrNull()
        }
    }
}
