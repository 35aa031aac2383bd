/*
 * Registers an email account, or links the credential to the current anonymous session, then saves
 * the credential and records the newsletter choice in settings. A linked user keeps their existing
 * user record and only gets the new email written onto it, while a new account instead runs a
 * global sync.
 */
package com.fenrolia.air.domain.interactor.auth

import com.fenrolia.air.domain.auth.Authenticator
import com.fenrolia.air.domain.entity.Settings
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.interactor.sync.GlobalSync
import com.fenrolia.air.domain.manager.EmailCredentialsManager
import com.fenrolia.air.domain.repository.SettingsRepository
import com.fenrolia.air.domain.repository.UserRepository
import org.koin.core.inject

class SignUp(
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository<Settings>,
    private val globalSync: GlobalSync
) : CompletableInteractor<Unit, SignUpParams>() {

    /**
     * Both dependencies are resolved lazily through Koin injection rather than passed in the
     * constructor.
     */
    private val authenticator: Authenticator by inject()
    private val credentialsManager: EmailCredentialsManager by inject()

    override suspend fun executeOnBackground(params: SignUpParams) {
        // An anonymous signed-in user gets the credential linked instead of a new account
        val linked = authenticator.isAnonymous() && authenticator.isSignedIn()

        when (linked) {
            true -> authenticator.linkUser(params.credential)
            else -> authenticator.signUp(params.credential)
        }

        // Runs after the link or sign-up call, so if that call throws, nothing is stored and
        // settings stay unchanged.
        credentialsManager.storeCredential(params.credential)

        if (linked) {
            userRepository.getUser()
                .also { it.email = params.credential.email }
                .let { userRepository.updateUser(it) }
        } else {
            globalSync.executeOnBackground(Unit)
        }

        // Both paths reach this step, so the newsletter choice is saved whether the account was
        // linked or newly created.
        settingsRepository.getSettings(false)
            .also {
                it.marketingEmailAuthorization = params.hasNewsletterAuthorization
            }
            .also { settingsRepository.updateSettings(it) }
    }
}
