/*
 * Answers synchronously whether the Authenticator reports a signed-in session; Koin resolves the
 * Authenticator lazily, on first use.
 */
package com.fenrolia.air.domain.interactor.auth

import com.fenrolia.air.domain.auth.Authenticator
import com.fenrolia.air.domain.interactor.SynchronousInteractor
import org.koin.core.inject

class IsSignedIn : SynchronousInteractor<Boolean, Unit>() {

    private val authenticator: Authenticator by inject()

    override fun runOnForeground(params: Unit): Boolean =
        authenticator.isSignedIn()
}
