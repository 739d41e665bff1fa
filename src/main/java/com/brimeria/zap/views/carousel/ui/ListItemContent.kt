package com.brimeria.zap.views.carousel.ui

import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.v0_2
import androidx.compose.foundation.lazy.f_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2
import card.CardResourceProvider
import carousel.ListingInfo
import com.brimeria.zap.views.listingcard.ui.ListingCard
import listing.Listing
import unit.ConstraintHelpers

class ListItemContent(
	private val items: List<Listing>,
	private val boxScope: p_2,
	private val listingInfo: ListingInfo,
	private val cardResourceProvider: CardResourceProvider,
	private val dirty: Int
) :
	Function4<f_2, Int, j_2, Int, Unit> {
	override fun invoke(itemScope: f_2, index: Int, composer: j_2, changed: Int) {
		// The 14 and 112 bit groups are only filled in when the caller left them empty: 4 or 32
		// when the value changed, 2 or 16 when it did not.
		val i = if (changed and 14 == 0) changed or if ((composer as n_2).g(itemScope)) 4 else 2 else changed
		val j = if (changed and 112 == 0) i or if ((composer as n_2).e(index)) 32 else 16 else i
		// When the masked bits equal exactly 146 and B() holds, the card is not emitted.
		if ((j and 731 xor 146 != 0) || !(composer as n_2).B()) {
			val listing = items[index]
			val scope = boxScope as q_2
			val constraints = scope.b
			// Each card takes 80% of the carousel's maximum width
			val maxWidth = if (ConstraintHelpers.hasBoundedWidth(constraints)) {
				scope.a.x(ConstraintHelpers.maxWidth(constraints))
			} else {
				// With no width bound the card width is 0.8 × infinity, so it stays unbounded.
				Float.POSITIVE_INFINITY
			}
			val cardModifier: m_2 = v0_2.n(androidx.compose.ui.j_2.d, maxWidth * 0.8f)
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
			(composer as n_2).U()
		}
	}
}
