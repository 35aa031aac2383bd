/*
 * Turns a callback API into a blocking call: runBlocking on the chosen context suspends until
 * block's continuation gets success or failure, then returns the value or rethrows.
 */
package com.fenrolia.air.domain.functional

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

fun <T> await(
	context: AwaitContext = AwaitContext.DEFAULT, block: (AwaitContinuation<T>) -> Unit): T =
	runBlocking(context.toCoroutineContext()) {
		suspendCoroutine<T> {
			block(CoroutineAwaitContinuation(it))
		}
	}

private fun AwaitContext.toCoroutineContext(): CoroutineContext = when (this) {
	AwaitContext.DEFAULT -> EmptyCoroutineContext
	AwaitContext.MAIN -> Dispatchers.Main
	AwaitContext.BACKGROUND -> Dispatchers.IO
}
