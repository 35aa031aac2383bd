package com.fenrolia.air.onboarding.update

import androidx.lifecycle.MutableLiveData
import com.fenrolia.air.BaseViewModel
import com.fenrolia.air.domain.interactor.update.CheckBlacklistedAppStatus
import com.fenrolia.air.domain.interactor.update.CheckUpdateAvailability
import com.fenrolia.air.domain.interactor.update.LaunchUpdate

/**
 * The update screen's view model: it offers the Play Store update.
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
