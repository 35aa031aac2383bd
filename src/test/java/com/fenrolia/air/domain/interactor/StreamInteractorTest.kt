/*
 * Tests the streaming interactor flow through GetNetworkStatus, whose manager returns a fake
 * Stream. On execute, each value the stream posts reaches the handler as a success on the main
 * looper. The stream's end arrives as one more result: Terminated when it ends without a
 * throwable, and a failure carrying the error when it ends with an ErrorException. Cancelling a
 * run that is still open yields a Canceled result and calls onTerminated on the stream.
 */
package com.fenrolia.air.domain.interactor

import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.domain.functional.Result
import com.fenrolia.air.domain.functional.Stream
import com.fenrolia.air.domain.functional.StreamEmitter
import com.fenrolia.air.domain.idleMainLooperUntil
import com.fenrolia.air.domain.interactor.network.GetNetworkStatus
import com.fenrolia.air.domain.manager.NetworkStatusManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StreamInteractorTest {

    /** Posts [values] on subscription, then ends with [end] unless it is told to stay open. */
    private class FakeStream(
        private val values: List<Boolean>,
        private val stayOpen: Boolean = false,
        private val end: Throwable? = null
    ) : Stream<Boolean> {
        /**
         * Set by onTerminated, so the cancel test can see that the interactor released the stream.
         */
        var terminated = false

        override fun onSubscribe(emitter: StreamEmitter<Boolean>) {
            values.forEach { emitter.post(it) }
            // A null end gives a plain termination; a throwable is expected to come out as a
            // failure.
            if (!stayOpen) emitter.terminate(end)
        }

        override fun onTerminated() {
            terminated = true
        }
    }

    private fun interactorOn(stream: Stream<Boolean>) = GetNetworkStatus(object : NetworkStatusManager {
        override fun isNetworkActive() = stream
    })

    /**
     * Pumps the main looper until the until predicate holds on the results so far, so each test
     * stops at its own last expected result.
     */
    private fun collect(stream: FakeStream, until: (List<Result<Boolean>>) -> Boolean): List<Result<Boolean>> {
        val results = mutableListOf<Result<Boolean>>()
        interactorOn(stream).execute(Unit) { results.add(it) }
        idleMainLooperUntil { until(results) }
        return results
    }

    @Test
    fun runPassesEachValueThenTerminated() {
        val results = collect(FakeStream(listOf(true, false))) { it.any { result -> result.isTerminated() } }

        // Values arrive in posting order, and the end marker comes last, with no error.
        assertEquals(listOf(true, false), results.dropLast(1).map { it.getOrNull() })
        assertTrue(results.last().isTerminated())
        assertEquals(null, results.last().errorOrNull())
    }

    @Test
    fun anErrorEndingTheStreamBecomesAFailure() {
        val results = collect(FakeStream(listOf(true), end = ErrorException(Error.NETWORK_NOT_REACHABLE))) {
            it.any { result -> result.isFailure() }
        }

        assertEquals(true, results.first().getOrNull())
        // The value posted before the error still arrives first.
        assertEquals(Error.NETWORK_NOT_REACHABLE, results.last().errorOrNull()!!.error)
    }

    @Test
    fun cancelStopsTheStreamAndReleasesIt() {
        val stream = FakeStream(listOf(true), stayOpen = true)
        val interactor = interactorOn(stream)
        val results = mutableListOf<Result<Boolean>>()

        interactor.execute(Unit) { results.add(it) }
        // Waits for the first value so the cancel hits a stream that is still open; stayOpen stops
        // it from ending by itself.
        idleMainLooperUntil { results.isNotEmpty() }
        interactor.cancel()
        // Waits for both the second result and the stream's release, since either may come first.
        idleMainLooperUntil { results.size == 2 && stream.terminated }

        assertTrue(results.last().isCanceled())
    }
}
