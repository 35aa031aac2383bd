package com.fenrolia.air.data.api.retrofit.json.factory

import com.fenrolia.air.data.api.retrofit.json.UserInfo
import com.fenrolia.air.domain.utils.TestUtils
import kotlin.random.Random

object UserInfoFactory {

    /**
     * Here updated_at is a random string, not a Date as in the other factories. Only the id can be
     * fixed.
     */
    fun createUserInfo(userId: Long = Random.nextLong()) =
            UserInfo(
                    id = userId,
                    updated_at = TestUtils.randomString(),
                    email = TestUtils.randomString(),
                    token = TestUtils.randomString(),
                    preview = Random.nextBoolean(),
                    picture = TestUtils.randomString(),
                    sensor_id = Random.nextLong())

}
