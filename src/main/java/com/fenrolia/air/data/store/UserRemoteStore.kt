/*
 * Declares remote user fetch and update, plus reading and accepting a privacy policy version.
 */
package com.fenrolia.air.data.store

import com.fenrolia.air.domain.entity.User

interface UserRemoteStore {

    fun fetchUser(): User

    fun updateUser(user: User)

    fun getPrivacyPolicyVersion(): Int?

    fun updatePrivacyPolicy(version: Int)
}
