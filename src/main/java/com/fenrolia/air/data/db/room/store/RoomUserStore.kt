/*
 * Adapts the Room user DAO to UserLocalStore with mapper conversions.
 */
package com.fenrolia.air.data.db.room.store

import com.fenrolia.air.data.db.room.dao.UserDao
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.data.store.UserLocalStore
import com.fenrolia.air.domain.entity.User as DomainUser
import com.fenrolia.air.data.db.room.entity.User as RoomUser

class RoomUserStore(
    private val userDao: UserDao,
    private val userMapper: Mapper<DomainUser, RoomUser>
) : UserLocalStore {
    /**
     * Returns null without calling the mapper when no user is stored.
     */
    override fun getUser() = userDao.getUser()?.let { user -> userMapper.toEntity(user) }

    override fun setUser(user: DomainUser) {
        userMapper.fromEntity(user).let(userDao::setUser)
    }

    /**
     * Deletes the row as read back from the DAO, so nothing happens when no user exists.
     */
    override fun deleteUser() {
        userDao.getUser()?.let(userDao::delete)
    }
}
