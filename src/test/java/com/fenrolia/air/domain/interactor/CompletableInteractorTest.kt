/*
 * Tests the single-result interactor flow through GetUser. execute runs the repository call off
 * the main thread and hands one Result to the handler on the main looper, which the test pumps
 * until the result arrives. The repository fake answers through a lambda, so each test chooses the
 * user returned, the exception thrown, or a pause. The cases cover success with the parameter
 * passed on as forceRefresh, the mapping of known and unknown exceptions to failures, and a cancel
 * while the work is in flight.
 */
package com.fenrolia.air.domain.interactor

import com.fenrolia.air.domain.entity.User
import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.domain.functional.Result
import com.fenrolia.air.domain.idleMainLooperUntil
import com.fenrolia.air.domain.interactor.auth.GetUser
import com.fenrolia.air.domain.repository.UserRepository
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompletableInteractorTest {

    /**
     * Members other than getUser return fixed answers, since GetUser is only expected to read the
     * user.
     */
    private class FakeUserRepository(private val answer: (Boolean) -> User) : UserRepository {
        override fun getUser(forceRefresh: Boolean) = answer(forceRefresh)
        override fun updateUser(user: User) = Unit
        override fun getPrivacyPolicyVersion(): Int? = null
        override fun updatePrivacyPolicy(version: Int) = Unit
    }

    private val user = User(7, "jane@example.org", "Jane", "Doe", false)

    /**
     * Returns the first result the handler receives; the default param true reaches getUser as
     * forceRefresh.
     */
    private fun run(interactor: GetUser, params: Boolean = true): Result<User> {
        var result: Result<User>? = null
        interactor.execute(params) { result = it }
        idleMainLooperUntil { result != null }
        return result!!
    }

    @Test
    fun runHandsTheBackgroundResultToTheHandler() {
        var askedFresh: Boolean? = null
        val result = run(GetUser(FakeUserRepository { askedFresh = it; user }))

        assertTrue(result.isSuccess())
        assertSame(user, result.getOrNull())
        assertEquals(true, askedFresh)
    }

    @Test
    fun errorsBecomeFailures() {
        // An ErrorException keeps its own error in the failure.
        val known = run(GetUser(FakeUserRepository { throw ErrorException(Error.NETWORK_NOT_REACHABLE) }))
        assertTrue(known.isFailure())
        assertEquals(Error.NETWORK_NOT_REACHABLE, known.errorOrNull()!!.error)

        // Any other exception becomes GENERIC_UNKNOWN, with the original exception kept as the
        // cause.
        val unknown = run(GetUser(FakeUserRepository { throw IllegalStateException("broken") }))
        assertEquals(Error.GENERIC_UNKNOWN, unknown.errorOrNull()!!.error)
        assertTrue(unknown.errorOrNull()!!.cause is IllegalStateException)
    }

    @Test
    fun cancelEndsTheRunWithCanceled() {
        // started shows the repository call is running; release holds it there, so the cancel
        // lands mid-run.
        val started = CountDownLatch(1)
        val release = CountDownLatch(1)
        val interactor = GetUser(FakeUserRepository {
            started.countDown()
            release.await()
            user
        })
        val results = mutableListOf<Result<User>>()

        interactor.execute(true) { results.add(it) }
        idleMainLooperUntil { started.count == 0L }
        interactor.cancel()
        // The call is allowed to finish after the cancel, yet its user must be dropped: single()
        // checks that the Canceled result is the handler's only result.
        release.countDown()
        idleMainLooperUntil { results.isNotEmpty() }

        assertTrue(results.single().isCanceled())
    }
}
