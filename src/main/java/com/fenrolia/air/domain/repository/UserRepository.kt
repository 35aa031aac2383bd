/*
 * Contract to read the User, optionally forced, update it, and read or set a nullable privacy
 * policy version.
 */
package com.fenrolia.air.domain.repository

import com.fenrolia.air.domain.entity.User

interface UserRepository {

    fun getUser(forceRefresh: Boolean = false): User

    fun updateUser(user: User)

    fun getPrivacyPolicyVersion(): Int?

    fun updatePrivacyPolicy(version: Int)
}
