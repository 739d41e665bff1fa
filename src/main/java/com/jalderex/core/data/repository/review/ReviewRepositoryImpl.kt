/*
 * Wraps review cloud calls in cold flows, so each collection makes one request and emits its
 * single result.
 */
package com.jalderex.core.data.repository.review

import com.jalderex.core.data.datasource.cloud.entity.ReviewRequestBody
import com.jalderex.core.data.datasource.cloud.review.ReviewCloudDataSource
import com.jalderex.core.domain.repository.review.ReviewRepository
import kotlinx.coroutines.flow.flow

internal class ReviewRepositoryImpl(
    private val reviewCloudDataSource: ReviewCloudDataSource
) : ReviewRepository {
    override fun getReviewStatus(referenceId: String) = flow {
        emit(reviewCloudDataSource.getReview(referenceId))
    }

    /**
     * Always sends the fixed first argument "multiple", whatever the size of the list.
     */
    override fun sendReview(body: List<ReviewRequestBody>) = flow {
        emit(reviewCloudDataSource.sendReview("multiple", body))
    }
}
