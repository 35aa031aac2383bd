package com.fenrolia.air.onboarding.update

import androidx.lifecycle.MutableLiveData
import com.fenrolia.air.BaseViewModel
import com.fenrolia.air.domain.interactor.update.CheckBlacklistedAppStatus
import com.fenrolia.air.domain.interactor.update.CheckUpdateAvailability
import com.fenrolia.air.domain.interactor.update.LaunchUpdate

/**
 * The update screen's view model: it offers the Play Store update, and can ask whether the server
 * still authorizes this version.
 */
class UpdateViewModel(
    private val checkUpdateAvailability: CheckUpdateAvailability,
    private val checkBlacklistedAppStatus: CheckBlacklistedAppStatus,
    private val launchUpdate: LaunchUpdate
) : BaseViewModel() {

    /**
     * True when the server refuses this version. A failed check counts as authorized, so the app
     * goes on as before.
     */
    val isAppBlacklisted = MutableLiveData<Boolean>()
    val isUpdateAvailable = MutableLiveData(false)

    fun checkBlacklistedAppStatus() {
        checkBlacklistedAppStatus.executeInViewModelScope {
            isAppBlacklisted.value = it.getOrNull() == true
        }
    }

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
