/*
 * Declares local storage of the user: set, read (null possible) and delete.
 */
package com.fenrolia.air.data.store

import com.fenrolia.air.domain.entity.User

interface UserLocalStore {

    fun setUser(user: User)

    fun getUser(): User?

    fun deleteUser()
}
