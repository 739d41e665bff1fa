/*
 * Pairs a string id and a numeric score with a listing response.
 */
package com.jalderex.core.domain.entity.recommendations

import com.jalderex.core.data.datasource.cloud.entity.ListingResponse

data class RecommendationScore(
    val id: String,
    val score: Double,
    val listing: ListingResponse,
)
