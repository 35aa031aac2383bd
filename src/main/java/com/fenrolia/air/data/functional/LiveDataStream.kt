/*
 * Adapts a LiveData source into a Stream: subscribing registers this object with observeForever,
 * each change is mapped with toEntity and posted to the emitter, and termination unregisters it.
 */
package com.fenrolia.air.data.functional

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.fenrolia.air.data.mapper.Mapper
import com.fenrolia.air.domain.functional.Stream
import com.fenrolia.air.domain.functional.StreamEmitter

internal class LiveDataStream<T, Entity>(
        private val liveData: LiveData<T>,
        private val mapper: Mapper<Entity, T>
) : Stream<Entity>, Observer<T> {

    /**
     * Set only in onSubscribe, so a change arriving before subscription would fail.
     */
    private lateinit var emitter: StreamEmitter<in Entity>

    override fun onSubscribe(emitter: StreamEmitter<in Entity>) {
        this.emitter = emitter
        liveData.observeForever(this)
    }

    override fun onTerminated() {
        liveData.removeObserver(this)
    }

    override fun onChanged(newData: T) {
        emitter.post(mapper.toEntity(newData))
    }

}
