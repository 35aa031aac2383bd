/*
 * Contract to send nullable yes/no feedback and check whether reviewable.
 */
package com.fenrolia.air.domain.repository

interface ReviewRepository {

    fun sendFeedback(isPositive: Boolean?)

    fun isAppReviewable(): Boolean
}
