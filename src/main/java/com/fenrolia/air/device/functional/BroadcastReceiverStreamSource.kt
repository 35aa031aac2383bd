/*
 * Adapts a broadcast receiver into a Stream. Subscribing stores the emitter and registers the
 * receiver with the optional filter, and termination unregisters it. Subclasses push values out
 * through post.
 */
package com.fenrolia.air.device.functional

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import com.fenrolia.air.domain.functional.Stream
import com.fenrolia.air.domain.functional.StreamEmitter

abstract class BroadcastReceiverStreamSource<T>(private val context: Context,
                                                val intentFilter: IntentFilter? = null) : BroadcastReceiver(), Stream<T> {

    private lateinit var emitter: StreamEmitter<T>

    override fun onSubscribe(emitter: StreamEmitter<T>) {
        this.emitter = emitter
        context.registerReceiver(this, intentFilter)
    }

    override fun onTerminated() {
        context.unregisterReceiver(this)
    }

    /**
     * Throws if called before onSubscribe, because the lateinit emitter is only assigned there.
     */
    protected fun post(newValue: T) {
        emitter.post(newValue)
    }

}
