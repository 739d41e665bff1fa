/*
 * Replaces the whole view model state with a RecommendersInfo built from one emitted recommender
 * list and the favorite ids captured at construction.
 */
package com.jalrelix.imoveis.ldp.resource

import app.listing.RecommendersInfo
import com.jalderex.core.domain.entity.recommendations.Recommender

internal class LdpViewModelLoadRecommendations11(
    private val viewModel: LdpViewModel,
    private val favoriteIds: List<String>,
) {
    suspend operator fun invoke(recommendations: List<Recommender>) {
        viewModel.mutableState.value =
            RecommendersInfo(
                recommenders = recommendations,
                favoriteIds = favoriteIds,
            )
    }
}
