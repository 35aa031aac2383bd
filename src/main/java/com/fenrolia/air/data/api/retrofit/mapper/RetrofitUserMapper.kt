/*
 * Converts user profile data between the API form and the domain user. When reading, a missing
 * email or name becomes an empty string and a missing debug flag becomes false.
 */
package com.fenrolia.air.data.api.retrofit.mapper

import com.fenrolia.air.data.api.retrofit.json.UserInfo
import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.entity.User

class RetrofitUserMapper : Mapper<User, UserInfo> {
    override fun toEntity(obj: UserInfo) =
            User(obj.id, obj.email ?: "", obj.first_name ?: "", obj.last_name ?: "", obj.debug_app ?: false)

    /**
     * The two arguments after lastname are always sent as null, and debug fills the last position.
     */
    override fun fromEntity(entity: User) =
            UserInfo(
                    entity.id,
                    entity.email,
                    entity.firstname,
                    entity.lastname,
                    null,
                    null,
                    entity.debug
            )
}
