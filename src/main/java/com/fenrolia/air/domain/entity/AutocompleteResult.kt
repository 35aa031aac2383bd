/*
 * Named suggestion with an optional point that subclasses may override.
 */
package com.fenrolia.air.domain.entity

open class AutocompleteResult(
    val name: String,
    open val point: Point? = null
) {
    /**
     * When point is null the text reads "name (null)".
     */
    override fun toString() = "$name ($point)"
}
