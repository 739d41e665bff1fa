/*
 * Adds one lazy row item for each listing in listingInfo.items, so an empty list produces an empty
 * row. Each item is drawn by ListItemContent, wrapped as a composable lambda.
 */
package com.brimeria.zap.views.carousel.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import card.CardResourceProvider
import carousel.ListingInfo

internal class LazyRowContent(
	private val listingInfo: ListingInfo,
	private val boxScope: BoxWithConstraintsScope,
	private val cardResourceProvider: CardResourceProvider,
	private val dirty: Int
) : Function1<LazyListScope, Unit> {
	override fun invoke(lazyRow: LazyListScope) {
		val items = listingInfo.items

		// Item keys are null, and content types come from ListItemKey.
		lazyRow.items(items.size, null, ListItemKey(items),
			composableLambdaInstance(-1091073711, true, ListItemContent(items, boxScope, listingInfo, cardResourceProvider, dirty)))
	}
}
