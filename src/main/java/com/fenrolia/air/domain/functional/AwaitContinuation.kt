/*
 * The callback handed to await's block; the underlying continuation resumes only once.
 */
package com.fenrolia.air.domain.functional

interface AwaitContinuation<T> {
	fun success(result: T)
	fun failure(throwable: Throwable)
}
