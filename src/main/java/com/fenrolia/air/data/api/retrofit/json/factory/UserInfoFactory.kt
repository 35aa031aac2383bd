/*
 * Builds a JSON user info object for test data, with random strings, a random birth date number
 * and a random debug flag. Callers that need the object to match a known user pass that user's id.
 */
package com.fenrolia.air.data.api.retrofit.json.factory

import com.fenrolia.air.data.api.retrofit.json.UserInfo
import com.fenrolia.air.domain.utils.TestUtils
import kotlin.random.Random

object UserInfoFactory {

    /**
     * Every field except the id is random; only the id can be fixed.
     */
    fun createUserInfo(userId: Long = Random.nextLong()) =
            UserInfo(
                    id = userId,
                    email = TestUtils.randomString(),
                    first_name = TestUtils.randomString(),
                    last_name = TestUtils.randomString(),
                    gender = TestUtils.randomString(),
                    birth_date = Random.nextLong(),
                    debug_app = Random.nextBoolean())

}
