/*
 * Serves the user profile from the local store, and fetches it from remote and caches it when no
 * local copy exists or a refresh is forced. Updates write to remote first, then local.
 */
package com.fenrolia.air.data.repository

import com.fenrolia.air.data.store.UserLocalStore
import com.fenrolia.air.data.store.UserRemoteStore
import com.fenrolia.air.domain.entity.User
import com.fenrolia.air.domain.repository.UserRepository

class UserRepositoryImpl(
    private val localStore: UserLocalStore,
    private val remoteStore: UserRemoteStore
) : UserRepository {

    override fun getUser(forceRefresh: Boolean): User {
        return localStore.getUser().let { localProfileData ->
            when {
                // Local is read even when forcing a refresh. A null local copy falls through to
                // the remote fetch, and the fetched user is cached before it is returned.
                forceRefresh || localProfileData == null -> remoteStore.fetchUser()
                    .also { localStore.setUser(it) }
                else -> localProfileData
            }
        }
    }

    override fun updateUser(user: User) {
        // If the remote update throws, the local copy stays unchanged.
        remoteStore.updateUser(user).also {
            localStore.setUser(user)
        }
    }

    /**
     * Privacy policy calls go to the remote store only, without caching.
     */
    override fun getPrivacyPolicyVersion(): Int? {
        return remoteStore.getPrivacyPolicyVersion()
    }

    override fun updatePrivacyPolicy(version: Int) {
        return remoteStore.updatePrivacyPolicy(version)
    }
}
