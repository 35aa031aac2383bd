/*
 * Looks up stored email credentials once, when the view model is created, and emits them through
 * attemptLogin; a failed lookup emits nothing.
 */
package com.fenrolia.air.onboarding.welcome

import com.fenrolia.air.BaseViewModel
import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.domain.interactor.auth.credentials.GetStoredCredential
import com.fenrolia.air.utils.SingleLiveEvent

class WelcomeViewModel(
    getStoredEmailCredentials: GetStoredCredential
) : BaseViewModel() {
    val attemptLogin = SingleLiveEvent<AuthCredential.EmailAuthCredential>()

    init {
        // Offer a login with stored credentials when some are found
        executeInViewModelScope(getStoredEmailCredentials) {
            if (it.isSuccess()) {
                // A successful result is expected to carry a non-null credential; if it carries
                // none, the non-null assertion throws.
                attemptLogin.postValue(it.getOrNull()!!)
            }
        }
    }
}
