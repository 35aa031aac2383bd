/*
 * Declares the app review check, which may throw IOException, and feedback sending, where the
 * feedback flag may be null.
 */
package com.fenrolia.air.data.store

import java.io.IOException

interface ReviewStore {

    @Throws(IOException::class)
    fun isAppReviewable(): Boolean

    fun sendFeedback(isPositive: Boolean?)
}
