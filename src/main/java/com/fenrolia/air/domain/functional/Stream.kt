package com.fenrolia.air.domain.functional

/**
 * A source of elements that can be observed.
 */
interface Stream<out T> {

	/**
	 * Receives an emitter for notification. This method will be called once the implementation
	 * needs to start sending notification.
	 *
	 * The object emitter is live, meaning if the subscriber were to subscribe to the stream again,
	 * the same emitter should send it subsequent notification.
	 *
	 * The implementation must always emit the [Result.Terminated] object once no more notification
	 * will be sent. After that, the implementation must be able to re-start listening again.
	 *
	 * The method may block the current thread until the implementation have finished the
	 * initialisation operations. Consequently, the implementation must not assume that the
	 * method will run asynchronously.
	 *
	 * It is the responsibility of the subscriber to choose which thread the emitter should call.
	 *
	 * @param emitter The emitter for notification emitting.
	 */
	fun onSubscribe(emitter: StreamEmitter<T>)

	/**
	 * Notifies the implementation any emitter have finished their job. This method will be called
	 * only after all [Result.Terminated] notification have been sent through all emitters that was
	 * registered through [onSubscribe].
	 *
	 * This method may be called from multiple threads, not necessarily the one that received the
	 * emitter in [onSubscribe] nor the one that internally sent the [Result.Terminated] through
	 * the emitter.
	 *
	 * The implementation may use this method to release resources. However, heavy weight operations
	 * should not be run on this method to avoid creating heavy load on the threads that could be
	 * working on UI rendering job.
	 */
	fun onTerminated()

}
