/*
 * Passes the optional feedback flag to the review repository unchanged, including null, and
 * completes with no result.
 */
package com.fenrolia.air.domain.interactor.review

import com.fenrolia.air.domain.interactor.CompletableInteractor
import com.fenrolia.air.domain.repository.ReviewRepository

class SendFeedback(
    private val reviewRepository: ReviewRepository
) : CompletableInteractor<Unit, Boolean?>() {

    override suspend fun executeOnBackground(params: Boolean?) {
        reviewRepository.sendFeedback(params)
    }

}
