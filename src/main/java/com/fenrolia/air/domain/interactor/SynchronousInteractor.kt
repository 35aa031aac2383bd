/*
 * Runs an interactor on the caller's thread and turns its outcome into a Result: Success with the
 * returned value, or Failure otherwise.
 */
package com.fenrolia.air.domain.interactor

import com.fenrolia.air.domain.functional.Error.GENERIC_UNKNOWN
import com.fenrolia.air.domain.functional.ErrorException
import com.fenrolia.air.domain.functional.Result
import org.koin.core.KoinComponent

/**
 * Interactor that is executed synchronously
 */
abstract class SynchronousInteractor<T, in Params>: KoinComponent {
    abstract fun runOnForeground(params: Params): T

    fun run(params: Params): Result<T> {
        return try {
            Result.Success(runOnForeground(params))
        } catch (e: ErrorException) {
            Result.Failure(e)
        } catch (e: Exception) {
            Result.Failure(ErrorException(GENERIC_UNKNOWN, cause = e))
        }
    }
}
