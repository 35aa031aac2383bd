/*
 * Builds a User fixture with a random id and debug flag, and random strings from TestUtils for the
 * names and email, so each call gives an unrelated user.
 */
package com.fenrolia.air.domain.entity.factory

import com.fenrolia.air.domain.entity.User
import com.fenrolia.air.domain.utils.TestUtils
import kotlin.random.Random

object UserFactory {

    fun createUser(): User =
        User(
            id = Random.nextLong(),
            firstname = TestUtils.randomString(),
            lastname = TestUtils.randomString(),
            email = TestUtils.randomString(),
            debug = Random.nextBoolean()
        )
}
