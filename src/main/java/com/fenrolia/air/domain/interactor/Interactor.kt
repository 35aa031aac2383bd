package com.fenrolia.air.domain.interactor

import com.fenrolia.air.domain.functional.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import org.koin.core.KoinComponent
import kotlin.coroutines.CoroutineContext

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This interface represents a execution unit for different use cases (this means any use case
 * in the application should implement this contract).
 *
 * By convention each UseCase implementation will return the result using a [Result]
 * that will execute its job in a background thread.
 */
abstract class Interactor<T, in Params> : KoinComponent {

    /**
     * Parent of every coroutine this interactor starts. execute replaces it on each call.
     */
    protected var parentJob: Job = SupervisorJob()

    /**
     * executeOnBackground and runAsync default to IO.
     */
    protected val backgroundContext: CoroutineContext = Dispatchers.IO
    /**
     * Default for context, where the handler is called.
     */
    protected val foregroundContext: CoroutineContext = Dispatchers.Main

    /**
     * Context the job is launched on, the foreground context by default
     */
    var context: CoroutineContext = foregroundContext

    /**
     * Executes the current use case.
     * [Interactor] guarantees that handler will be called.
     */
    abstract fun execute(params: Params, handler: (Result<T>) -> Unit)

    /**
     * Cancels current job execution if any in progress
     */
    fun cancel() {
        // Afterwards this job starts no new work until execute installs a new one.
        parentJob.cancelChildren()
        parentJob.cancel()
    }
}
