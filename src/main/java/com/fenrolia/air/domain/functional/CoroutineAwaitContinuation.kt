/*
 * Forwards AwaitContinuation calls to a Kotlin Continuation, so the suspended await either returns
 * the value or throws the throwable at its call site.
 */
package com.fenrolia.air.domain.functional

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class CoroutineAwaitContinuation<T>(
	private val coroutineContinuation: Continuation<T>): AwaitContinuation<T> {
	override fun success(result: T) {
		coroutineContinuation.resumeWith(kotlin.Result.success(result))
	}

	override fun failure(throwable: Throwable) {
		coroutineContinuation.resumeWithException(throwable)
	}

}
