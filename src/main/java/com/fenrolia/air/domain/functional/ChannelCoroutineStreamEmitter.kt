/*
 * Feeds StreamEmitter calls into a coroutine SendChannel.
 */
package com.fenrolia.air.domain.functional

import kotlinx.coroutines.channels.SendChannel

class ChannelCoroutineStreamEmitter<T>(
	private val sendChannel: SendChannel<T>): StreamEmitter<T> {

	override fun post(newValue: T) {
		// offer never suspends; a value that a full channel rejects is dropped.
		sendChannel.offer(newValue)
	}

	override fun terminate(throwable: Throwable?) {
		sendChannel.close(throwable)
	}
}
