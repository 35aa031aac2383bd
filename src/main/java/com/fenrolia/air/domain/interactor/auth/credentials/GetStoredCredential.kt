/*
 * Returns the email credential held by the credentials manager, such as the one SignUp stores
 * after registering. It takes no input and only delegates to the manager.
 */
package com.fenrolia.air.domain.interactor.auth.credentials

import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.manager.EmailCredentialsManager

class GetStoredCredential(private val manager: EmailCredentialsManager)
    : CompletableInteractor<AuthCredential.EmailAuthCredential, Unit>() {

    override suspend fun executeOnBackground(params: Unit): AuthCredential.EmailAuthCredential {
        return manager.getStoredCredential()
    }

}
