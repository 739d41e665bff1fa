/*
 * Forwards a favourite toggle to listingInfo.onFavoriteClick, passing the id and both state
 * holders through unchanged so the receiver can update them.
 */
package com.brimeria.zap.views.carousel.ui

import androidx.compose.runtime.MutableState
import carousel.ListingInfo

internal class ListingFavoriteClick(
	private val listingInfo: ListingInfo,
) : Function3<String, MutableState<*>, MutableState<*>, Unit> {
    override fun invoke(id: String, isFavorite: MutableState<*>, icon: MutableState<*>) {
        listingInfo.onFavoriteClick(
            id,
            isFavorite,
            icon
        )
    }
}
