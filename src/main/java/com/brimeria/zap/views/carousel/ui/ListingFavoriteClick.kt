package com.brimeria.zap.views.carousel.ui

import androidx.compose.runtime.w0_2
import carousel.ListingInfo

internal class ListingFavoriteClick(
	private val listingInfo: ListingInfo,
) : Function3<String, w0_2, w0_2, Unit> {
    /**
     * Forwards the id and both w0_2 holders unchanged to onFavoriteClick.
     */
    override fun invoke(id: String, isFavorite: w0_2, icon: w0_2) {
        listingInfo.onFavoriteClick(
            id,
            isFavorite,
            icon
        )
    }
}
