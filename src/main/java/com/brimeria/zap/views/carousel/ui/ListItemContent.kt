/*
 * Draws one carousel item: it picks the listing by index and shows it as a ListingCard sized from
 * the surrounding box's width. Clicks go to ListingClick with this listing and index. Favourite
 * toggles go to ListingFavoriteClick. The remaining index callback is the no-op IgnoreIndex.
 */
package com.brimeria.zap.views.carousel.ui

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import card.CardResourceProvider
import carousel.ListingInfo
import com.brimeria.zap.views.listingcard.ui.ListingCard
import listing.Listing
import unit.ConstraintHelpers

class ListItemContent(
	private val items: List<Listing>,
	private val boxScope: BoxWithConstraintsScope,
	private val listingInfo: ListingInfo,
	private val cardResourceProvider: CardResourceProvider,
	private val dirty: Int
) :
	Function4<LazyItemScope, Int, Composer, Int, Unit> {
	override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
		val i = if (changed and 14 == 0) changed or if (composer.changed(itemScope)) 4 else 2 else changed
		// The item scope and the index are each checked for changes only when the caller has not
		// already marked them.
		val j = if (changed and 112 == 0) i or if (composer.changed(index)) 32 else 16 else i
		if ((j and 731 xor 146 != 0) || !composer.skipping) {
			// The index is expected to lie inside items, because the row was built with items.size
			// entries.
			val listing = items[index]
			val scope = boxScope
			val constraints = scope.constraints
			// Each card takes 80% of the carousel's maximum width
			val maxWidth = if (ConstraintHelpers.hasBoundedWidth(constraints)) {
				scope.maxWidth.value
			} else {
				Float.POSITIVE_INFINITY
			}
			val cardModifier: Modifier = Modifier.width(Dp(maxWidth * 0.8f))
			ListingCard(
				cardModifier,
				0L,
				listing,
				listingInfo.cardType,
				cardResourceProvider,
				null,
				false,
				ListingClick(listingInfo, listing, index),
				ListingFavoriteClick(listingInfo),
				IgnoreIndex,
				null,
				composer,
				(dirty shr 6) and 0xe000 or 0x30000200,
				0,
				1122
			)
		} else {
			composer.skipToGroupEnd()
		}
	}
}
