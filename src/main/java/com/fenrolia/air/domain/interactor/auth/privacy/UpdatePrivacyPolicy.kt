/*
 * Reads the privacy policy version from the user repository and passes it to updatePrivacyPolicy
 * on the same repository.
 */
package com.fenrolia.air.domain.interactor.auth.privacy

import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.UserRepository

class UpdatePrivacyPolicy(
    private val userRepository: UserRepository) : CompletableInteractor<Unit, Unit>() {

    override suspend fun executeOnBackground(params: Unit) {
        val privacyPolicyVersion = userRepository.getPrivacyPolicyVersion()
        // A null version means no update call is made.
        if (privacyPolicyVersion != null) {
            userRepository.updatePrivacyPolicy(privacyPolicyVersion)
        }
    }
}
