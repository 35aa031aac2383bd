package com.fenrolia.air.domain.entity.factory

import com.fenrolia.air.domain.entity.User
import com.fenrolia.air.domain.utils.TestUtils
import kotlin.random.Random

object UserFactory {

    fun createUser(): User =
        User(
            id = Random.nextLong(),
            firstName = TestUtils.randomString(),
            lastName = TestUtils.randomString(),
            email = TestUtils.randomString(),
            active = Random.nextBoolean()
        )
}
