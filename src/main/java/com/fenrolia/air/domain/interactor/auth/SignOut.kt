/*
 * Signs out by deleting the device record, then signing out of the Authenticator, then clearing
 * all global repository data. A device deletion error other than an invalid token ends sign-out
 * before any local state is touched.
 */
package com.fenrolia.air.domain.interactor.auth

import com.fenrolia.air.domain.auth.Authenticator
import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.DeviceRepository
import com.fenrolia.air.domain.repository.GlobalRepository
import org.koin.core.inject

class SignOut(
    private val deviceRepository: DeviceRepository,
    private val globalRepository: GlobalRepository
) : CompletableInteractor<Unit, Unit>() {

    private val authenticator: Authenticator by inject()

    override suspend fun executeOnBackground(params: Unit) {
        try {
            deviceRepository.deleteDevice()
        } catch (ex: ErrorException) {
            // An invalid token does not prevent signing out
            if (ex.error != Error.AUTHENTICATION_TOKEN_INVALID)
                throw ex
        }

        // This is reached only when device deletion succeeded or failed with
        // AUTHENTICATION_TOKEN_INVALID.
        authenticator.signOut()
        globalRepository.deleteAll()
    }
}
