/*
 * Holds a single boolean status flag and has no table of its own.
 */
package com.fenrolia.air.data.db.room.entity

data class ReviewStatus(
    val status: Boolean
)
