/*
 * Reads the privacy policy version from the user repository in a background interactor, passing a
 * null result through unchanged.
 */
package com.fenrolia.air.domain.interactor.auth.privacy

import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.UserRepository

class GetPrivacyPolicyVersion(
    private val userRepository: UserRepository) : CompletableInteractor<Int?, Unit>() {

    override suspend fun executeOnBackground(params: Unit): Int? {
        return userRepository.getPrivacyPolicyVersion()
    }
}
