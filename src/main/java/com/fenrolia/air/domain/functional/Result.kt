/*
 * Models both one-shot outcomes (Success, Failure, Canceled) and stream events (NewValue,
 * Terminated). Each subclass overrides only the queries it answers, and the defaults return false
 * or null.
 */
package com.fenrolia.air.domain.functional

interface Result<T> {

	fun errorOrNull(): ErrorException? = null
	fun getOrNull(): T? = null

	fun isCanceled() = false
	/**
	 * Only Success and Failure count as completed; Canceled, NewValue and Terminated do not.
	 */
	fun isCompleted() = isFailure() || isSuccess()
	fun isFailure() = false
	fun isSuccess() = false
	fun isTerminated() = false

	class NewValue<T>(val value: T): Result<T> {
		override fun getOrNull(): T? = value
	}
	class Terminated<T>(val error: ErrorException? = null): Result<T> {
		override fun errorOrNull(): ErrorException? = error
		override fun isTerminated() = true
	}

	class Success<T>(val value: T): Result<T> {
		override fun getOrNull(): T? = value
		override fun isSuccess() = true
	}
	class Failure<T>(val error: ErrorException): Result<T> {
		override fun errorOrNull(): ErrorException? = error
		override fun isFailure() = true
	}
	class Canceled<T>: Result<T> {
		override fun isCanceled() = true
	}

}
