/*
 * Forwards a card click to listingInfo.onItemClick with the received id, this listing's id and its
 * position in the carousel.
 */
package com.brimeria.zap.views.carousel.ui

import carousel.ListingInfo
import listing.Listing

internal class ListingClick(
	private val listingInfo: ListingInfo,
	private val listing: Listing,
	private val index: Int
) : Function1<String, Unit> {
	override fun invoke(id: String) {
		listingInfo.onItemClick(
			id,
			listing.id,
			index
		)
	}
}
