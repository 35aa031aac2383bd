/*
 * Asks the credentials manager for a hint and returns it as an email credential, taking no input.
 * It uses the same manager type as GetStoredCredential but calls requestHint instead.
 */
package com.fenrolia.air.domain.interactor.auth.credentials

import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.manager.EmailCredentialsManager

class RequestHint(private val manager: EmailCredentialsManager) :
    CompletableInteractor<AuthCredential.EmailAuthCredential, Unit>() {

    override suspend fun executeOnBackground(params: Unit): AuthCredential.EmailAuthCredential {
        return manager.requestHint()
    }

}
