/*
 * Copies users between the db.room and domain types, renaming the name and debug fields.
 */
package com.fenrolia.air.data.db.room.mapper

import com.fenrolia.air.data.db.room.entity.User as RoomUser
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.User

class RoomUserMapper :
    Mapper<User, RoomUser> {
    /**
     * Null names become empty strings and a null debugApp becomes false, so fromEntity writes a
     * stored null back as "" or false, not null.
     */
    override fun toEntity(obj: RoomUser) = User(
        id = obj.id,
        email = obj.email,
        firstname = obj.firstName ?: "",
        lastname = obj.lastName ?: "",
        debug = obj.debugApp ?: false
    )

    override fun fromEntity(entity: User) =
        RoomUser(
            id = entity.id,
            email = entity.email,
            firstName = entity.firstname,
            lastName = entity.lastname,
            debugApp = entity.debug
        )
}
