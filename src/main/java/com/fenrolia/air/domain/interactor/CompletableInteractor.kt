package com.fenrolia.air.domain.interactor

import com.fenrolia.air.domain.functional.Error
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.domain.functional.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

/**
 * Interactor for single T result.
 */
abstract class CompletableInteractor<T, in Params> : Interactor<T, Params>() {

    /**
     * Executes function on given [context] (background by default) as async, to allow multiple
     * execution of code inside #executeOnBackground.
     * Returned [Deferred] instance can be awaited to get function result.
     */
    protected suspend fun <X> runAsync(
        context: CoroutineContext = backgroundContext,
        block: suspend () -> X
    ): Deferred<X> {
        // Bound to parentJob, so cancel() or a new execute also cancels work started here.
        return CoroutineScope(context + parentJob).async { block() }
    }

    /**
     * Runs #executeOnBackground on the background context and passes the result to [handler].
     */
    override fun execute(
        params: Params,
        handler: (Result<T>) -> Unit
    ) {
        // Stops the previous run so its handler cannot fire after a newer one starts.
        cancel()
        // A cancelled job accepts no new children, so each run needs a fresh SupervisorJob.
        parentJob = SupervisorJob()
        CoroutineScope(context + parentJob).launch {
            val result: Result<T> = try {
                Result.Success(withContext(backgroundContext) {
                    executeOnBackground(params)
                })
            } catch (ex: CancellationException) {
                Result.Canceled()
            } catch (er: ErrorException) {
                Result.Failure(er)
            } catch (ex: Exception) {
                Result.Failure(
                    ErrorException(Error.GENERIC_UNKNOWN, cause = ex)
                )
            }
            // Runs on context, the main dispatcher by default, not on backgroundContext.
            handler(result)
        }
    }

    /**
     * Override this to set the code to be executed on background.
     */
    internal abstract suspend fun executeOnBackground(params: Params): T
}
