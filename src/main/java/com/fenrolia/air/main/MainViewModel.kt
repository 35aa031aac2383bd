package com.fenrolia.air.main

import com.fenrolia.air.BaseViewModel
import com.fenrolia.air.domain.interactor.auth.privacy.GetPrivacyPolicyVersion
import com.fenrolia.air.domain.interactor.update.CheckBlacklistedAppStatus

/**
 * View model of the main shell. It holds the checks that the shell runs for the signed-in user
 * (blacklisted version, privacy policy to accept); the tabs have their own view models.
 */
class MainViewModel(
    internal val checkBlacklistedAppStatus: CheckBlacklistedAppStatus,
    internal val getPrivacyPolicyVersion: GetPrivacyPolicyVersion
) : BaseViewModel()
