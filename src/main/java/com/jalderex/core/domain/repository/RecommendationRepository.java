/*
 * Declares recommendation lookup by RecommendationOptions in two forms that both yield
 * DiscoverResponse: a deprecated RxJava Single and a suspend call taking the same options.
 */
package com.jalderex.core.domain.repository;

import com.jalderex.core.domain.entity.recommendations.RecommendationOptions;
import com.jalderex.core.domain.entity.recommendations.response.DiscoverResponse;


import kotlin.coroutines.Continuation;

import io.reactivex.Single;

public interface RecommendationRepository {

    @Deprecated
    Single<DiscoverResponse> getRecommendationsLegacy (RecommendationOptions recommendationOptions);

    Object getRecommendations (RecommendationOptions recommendationOptions, Continuation<? super DiscoverResponse> continuation);
}
