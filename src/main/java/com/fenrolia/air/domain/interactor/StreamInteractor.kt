/*
 * Runs an interactor's output as a coroutine Flow and reports each value, normal end, cancellation
 * or failure to a callback. Subclasses build the Flow in buildStream, either from a Stream through
 * asFlow or from a single computation through flow. execute then collects that Flow in a new scope
 * made from the inherited context and a fresh SupervisorJob.
 */
package com.fenrolia.air.domain.interactor

import com.fenrolia.air.domain.functional.ChannelCoroutineStreamEmitter
import com.fenrolia.air.domain.functional.Error.GENERIC_UNKNOWN
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.domain.functional.Result
import com.fenrolia.air.domain.functional.Stream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Interactor that is executed as a Stream
 */
abstract class StreamInteractor<T, in Params: Any>: Interactor<T, Params>() {

    /** Transform a [Stream] into its Coroutines version
     *
     * Note: *this* scope (usually the receiver coroutine) will wait for the termination
     *       of the stream before the stub block will continue its execution
     */
    protected fun <T> Stream<T>.asFlow(): Flow<T> = channelFlow {
        // The Stream receives an emitter built on this producer scope, and it pushes its values to
        // the collector through that emitter.
        onSubscribe(ChannelCoroutineStreamEmitter<T>(this))

        // Suspends until the channel closes or the collector is cancelled, and calls onTerminated
        // in either case.
        awaitClose { onTerminated() }
    }

    /**
     * Emits the single result of block as a one-element Flow. flowOn runs block in the given
     * context, and the default empty context leaves it in the collector's context.
     */
    protected fun <T> flow(
        context: CoroutineContext = EmptyCoroutineContext,
        block: () -> T
    ) = kotlinx.coroutines.flow.flow { emit(block()) }.flowOn(context)

    protected abstract fun buildStream(params: Params): Flow<T>

    override fun execute(params: Params, handler: (Result<T>) -> Unit) {
        // The inherited cancel() runs before parentJob is replaced, so each execute call starts
        // under its own new SupervisorJob.
        cancel()

        parentJob = SupervisorJob()
        CoroutineScope(context + parentJob).launch {

            try {

                buildStream(params).collect {
                    handler(Result.NewValue(it))
                }

                // Reached only when collection completes normally, so Terminated always comes
                // after the last NewValue.
                handler(Result.Terminated())
            } catch (e: CancellationException) {
                // This catch comes before the generic one, so cancellation is reported as Canceled
                // rather than wrapped as a failure.
                handler(Result.Canceled())
            } catch (e: ErrorException) {
                handler(Result.Failure(e))
            } catch (e: Exception) {
                // Any other exception is wrapped with GENERIC_UNKNOWN and kept as the cause.
                // ErrorException is caught earlier, so it is never wrapped twice.
                handler(Result.Failure(ErrorException(GENERIC_UNKNOWN, cause = e)))
            }

        }
    }
}
