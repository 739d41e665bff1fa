/*
 * Wraps a list of recommendation responses, which is empty when none is given.
 */
package com.jalderex.core.domain.entity.recommendations.response

data class DiscoverResponse(
    val recommendations: List<RecommendationResponse> = emptyList()
)
