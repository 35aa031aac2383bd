/*
 * Requests a password change in the background by handing the String parameter unchanged to the
 * injected Authenticator, returning nothing on success.
 */
package com.fenrolia.air.domain.interactor.auth

import com.fenrolia.air.domain.auth.Authenticator
import com.fenrolia.air.domain.interactor.CompletableInteractor
import org.koin.core.inject

class RequestPasswordChange : CompletableInteractor<Unit, String>() {

    private val authenticator: Authenticator by inject()

    override suspend fun executeOnBackground(params: String) {
        authenticator.requestPasswordChange(params)
    }
}
