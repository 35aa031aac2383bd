/*
 * Four activity kinds, with RUNNING returned as the default.
 */
package com.fenrolia.air.domain.entity

enum class Activity {
    RUNNING,
    CYCLING,
    EATING_OUT,
    BABY;

    companion object {
        val default: Activity get() = RUNNING
    }
}
