/*
 * Maps each ReviewRequest through ReviewMapper, keeping list order, and sends them together in one
 * repository call.
 */
package com.jalderex.core.domain.interactor.review

import com.jalderex.core.domain.entity.review.ReviewRequest
import com.jalderex.core.domain.mapper.ReviewMapper
import com.jalderex.core.domain.repository.review.ReviewRepository

internal class SendReviewInteractor(
    private val reviewRepository: ReviewRepository
) {
    fun execute(body: List<ReviewRequest>) = reviewRepository.sendReview(
        body.map { ReviewMapper.toReviewRequestBody(it) }
    )
}
