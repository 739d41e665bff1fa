/*
 * Maps the repository's review status for a reference id to true only when the status equals
 * "NOT_FOUND"; any other status gives false.
 */
package com.jalderex.core.domain.interactor.review

import com.jalderex.core.domain.repository.review.ReviewRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetReviewStatusInteractor(
    private val reviewRepository: ReviewRepository
) {
    fun execute(referenceId: String): Flow<Boolean> {
        return reviewRepository.getReviewStatus(referenceId)
            .map { status -> status.status == NOT_FOUND }
    }

    private companion object {
        const val NOT_FOUND = "NOT_FOUND"
    }
}
