/*
 * Base for settings that sort by their updatedAt time in milliseconds.
 */
package com.fenrolia.air.domain.entity

import java.util.Date

abstract class BaseSettings(open var updatedAt: Date) : Comparable<BaseSettings?> {
    override fun compareTo(other: BaseSettings?): Int {
        // A null other counts as older, so this sorts after it.
        if (other == null) return 1
        return this.updatedAt.time.compareTo(other.updatedAt.time)
    }
}
