/*
 * Review calls exposed as Kotlin Flows rather than suspend functions: one emits a
 * ReviewStatusBody, the other sends a request list and emits Unit.
 */
package com.jalderex.core.domain.repository.review;

import com.jalderex.core.data.datasource.cloud.entity.ReviewRequestBody;
import com.jalderex.core.data.datasource.cloud.entity.ReviewStatusBody;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface ReviewRepository {

    Flow<ReviewStatusBody> getReviewStatus(String debug);

    Flow<Unit> sendReview(List<ReviewRequestBody> requestBody);
}
