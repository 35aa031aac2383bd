/*
 * Forwards feedback and reviewability checks straight to the review store, with no caching or
 * local state.
 */
package com.fenrolia.air.data.repository

import com.fenrolia.air.data.store.ReviewStore
import com.fenrolia.air.domain.repository.ReviewRepository
import java.io.IOException

class ReviewRepositoryImpl(
        val remoteStore: ReviewStore) : ReviewRepository {
    override fun sendFeedback(isPositive: Boolean?) {
        return remoteStore.sendFeedback(isPositive)
    }

    @Throws(IOException::class)
    override fun isAppReviewable(): Boolean {
        return remoteStore.isAppReviewable()
    }
}
