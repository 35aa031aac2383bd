/*
 * Builds a User with a chosen or random id, random strings for the email and both names, and a
 * random debugApp flag.
 */
package com.fenrolia.air.data.db.room.entity.factory

import com.fenrolia.air.data.db.room.entity.User
import com.fenrolia.air.domain.utils.TestUtils
import kotlin.random.Random

object UserFactory {
    fun createUser(userId: Long = Random.nextLong()) = User(
        id = userId,
        email = TestUtils.randomString(),
        firstName = TestUtils.randomString(),
        lastName = TestUtils.randomString(),
        debugApp = Random.nextBoolean()
    )
}
