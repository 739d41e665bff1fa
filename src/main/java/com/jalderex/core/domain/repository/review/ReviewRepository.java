package com.jalderex.core.domain.repository.review;

import com.jalderex.core.data.datasource.cloud.entity.ReviewRequestBody;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ReviewRepository {

    /**
     * Raw Flow type, so the element type is unchecked and collectors must cast.
     */
    Flow getReviewStatus(String debug);

    Flow sendReview(List<ReviewRequestBody> requestBody);
}
