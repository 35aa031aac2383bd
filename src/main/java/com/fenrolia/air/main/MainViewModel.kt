package com.fenrolia.air.main

import com.fenrolia.air.BaseViewModel
import com.fenrolia.air.domain.interactor.auth.privacy.GetPrivacyPolicyVersion
import com.fenrolia.air.domain.interactor.update.CheckBlacklistedAppStatus
import com.fenrolia.air.utils.SingleLiveEvent

/**
 * View model of the main shell. It holds the checks that the shell runs for the signed-in user
 * (blacklisted version, privacy policy to accept); the tabs have their own view models.
 */
class MainViewModel(
    internal val checkBlacklistedAppStatus: CheckBlacklistedAppStatus,
    internal val getPrivacyPolicyVersion: GetPrivacyPolicyVersion
) : BaseViewModel() {

    val appBlacklisted = SingleLiveEvent<Unit>()
    val privacyPolicyAgreementNeeded = SingleLiveEvent<Unit>()

    /**
     * The server's refusal of this version comes first; an authorized version goes on to the privacy
     * policy. A check with no answer fires nothing, and runs again the next time the shell opens.
     */
    fun checkAppStatus() {
        checkBlacklistedAppStatus.executeInViewModelScope {
            when (getOrNull()) {
                true -> appBlacklisted.call()
                false -> getPrivacyPolicyVersion.executeInViewModelScope {
                    if (getOrNull() != null) privacyPolicyAgreementNeeded.call()
                }
                null -> Unit
            }
        }
    }
}
