package com.jalderex.core.domain.repository;

import com.jalderex.core.domain.entity.recommendations.RecommendationOptions;
import com.jalderex.core.domain.entity.recommendations.response.DiscoverResponse;

import common.Legacy;

import kotlin.coroutines.Continuation;

import reactive.ListingSingle;

/**
 * Both variants take the same RecommendationOptions and yield the same DiscoverResponse type.
 */
public interface RecommendationRepository {

    @Legacy
    ListingSingle<DiscoverResponse> getRecommendationsLegacy (RecommendationOptions recommendationOptions);

    Object getRecommendations (RecommendationOptions recommendationOptions, Continuation<? super DiscoverResponse> continuation);
}
