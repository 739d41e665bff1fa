package com.brimeria.zap.views.carousel.ui

import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.lazy.y_2
import androidx.compose.foundation.lazy.z_2
import androidx.compose.foundation.text.s_2
import card.CardResourceProvider
import carousel.ListingInfo

internal class LazyRowContent(
	private val listingInfo: ListingInfo,
	private val boxScope: p_2,
	private val cardResourceProvider: CardResourceProvider,
	private val dirty: Int
) : Function1<y_2, Unit> {
	override fun invoke(lazyRow: y_2) {
		// The list is read once, so the count, the key lambda and the item content all see the
		// same list.
		val items = listingInfo.items

		(lazyRow as z_2).a(items.size, null, ListItemKey(items),
			s_2.q(ListItemContent(items, boxScope, listingInfo, cardResourceProvider, dirty), -1091073711, true))
	}
}
