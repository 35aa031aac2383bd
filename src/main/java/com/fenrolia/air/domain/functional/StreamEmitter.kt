/*
 * Contravariant sink accepting posted T values and termination with an optional throwable.
 */
package com.fenrolia.air.domain.functional

interface StreamEmitter<in T> {
    fun post(newValue: T)
    fun terminate(throwable: Throwable?)
}
