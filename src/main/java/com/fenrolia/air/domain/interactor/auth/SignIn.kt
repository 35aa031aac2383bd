/*
 * Signs in with the given credential, then runs a global sync, then stores email credentials, all
 * in order within one background call.
 */
package com.fenrolia.air.domain.interactor.auth

import com.fenrolia.air.domain.auth.Authenticator
import com.fenrolia.air.domain.entity.AuthCredential
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.interactor.sync.GlobalSync
import com.fenrolia.air.domain.manager.EmailCredentialsManager
import org.koin.core.inject

class SignIn : CompletableInteractor<Unit, AuthCredential>() {

    private val authenticator: Authenticator by inject()
    private val globalSync: GlobalSync by inject()
    private val credentialsManager: EmailCredentialsManager by inject()

    override suspend fun executeOnBackground(params: AuthCredential) {
        authenticator.signIn(params)
        // Calling executeOnBackground directly runs the sync inside this suspend call, so a sync
        // failure propagates out of SignIn and skips storing the credential.
        globalSync.executeOnBackground(Unit)
        if (params is AuthCredential.EmailAuthCredential) {
            credentialsManager.storeCredential(params)
        }
    }
}
