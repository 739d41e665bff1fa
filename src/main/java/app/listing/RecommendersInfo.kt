/*
 * Pairs a list of recommenders with favorite IDs held as strings.
 */
package app.listing

import com.jalderex.core.domain.entity.recommendations.Recommender

data class RecommendersInfo(
    val recommenders: List<Recommender>,
    val favoriteIds: List<String>,
)
