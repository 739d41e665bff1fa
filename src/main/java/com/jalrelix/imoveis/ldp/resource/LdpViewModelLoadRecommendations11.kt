package com.jalrelix.imoveis.ldp.resource

import app.listing.RecommendersInfo

internal class LdpViewModelLoadRecommendations11(
    private val viewModel: LdpViewModel,
    private val favoriteIds: List<String>,
) {
    /**
     * Each emission replaces the whole state. A null recommendations list is passed through as is.
     */
    suspend operator fun invoke(recommendations: List<String>?) {
        viewModel.mutableState.value =
            RecommendersInfo(
                recommended = recommendations,
                favorites = favoriteIds,
            )
    }
}
