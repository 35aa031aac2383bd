package com.fenrolia.air.onboarding.update

import androidx.lifecycle.MutableLiveData
import com.fenrolia.air.BaseViewModel
import com.fenrolia.air.domain.interactor.update.CheckBlacklistedAppStatus
import com.fenrolia.air.domain.interactor.update.CheckUpdateAvailability
import com.fenrolia.air.domain.interactor.update.LaunchUpdate

/**
 * View model of the update screen, which the main shell opens when the server refuses this
 * version (the shell runs that check with its own [CheckBlacklistedAppStatus]).
 */
class UpdateViewModel(
    private val checkUpdateAvailability: CheckUpdateAvailability,
    private val checkBlacklistedAppStatus: CheckBlacklistedAppStatus,
    private val launchUpdate: LaunchUpdate
) : BaseViewModel() {

    val isUpdateAvailable = MutableLiveData(false)

    fun checkUpdateAvailability() {
        checkUpdateAvailability.executeInViewModelScope {
            isUpdateAvailable.value = it.getOrNull() == true
        }
    }

    /**
     * A refused version can only be replaced, so the update is always the forced one.
     */
    fun launchUpdate() {
        launchUpdate.executeInViewModelScope(true) {}
    }
}
