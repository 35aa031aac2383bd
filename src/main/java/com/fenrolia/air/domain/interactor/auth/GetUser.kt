/*
 * Fetches the user from UserRepository as a background interactor, passing the Boolean parameter
 * straight through to getUser and returning its result.
 */
package com.fenrolia.air.domain.interactor.auth

import com.fenrolia.air.domain.entity.User
import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.UserRepository

class GetUser(
    private val userRepository: UserRepository
) : CompletableInteractor<User, Boolean>() {

    override suspend fun executeOnBackground(params: Boolean): User =
        userRepository.getUser(params)
}
