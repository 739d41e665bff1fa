/*
 * Pairs a recommender's name and description, and an optional version, with its list of scores.
 */
package com.jalderex.core.domain.entity.recommendations.response

import com.jalderex.core.domain.entity.recommendations.RecommendationScore

data class RecommendationResponse(
    val recommender: String,
    val description: String,
    val version: String?,
    val scores: List<RecommendationScore>
)
