/*
 * Re-runs HorizontalCarousel with the captured modifier, listing info, title, description, colours
 * and resource provider when recomposition asks for it. The composer's integer argument is unused,
 * and the stored change flags are passed on with their lowest bit set.
 */
package com.brimeria.zap.views.carousel.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import card.CardResourceProvider
import carousel.ListingInfo

internal class HorizontalCarouselUpdate(
	private val modifier: Modifier,
	private val listingInfo: ListingInfo,
	private val title: String,
	private val contentDescription: String,
	private val titleColor: Long,
	private val backgroundColor: Long,
	private val cardResourceProvider: CardResourceProvider,
	private val changed: Int,
	private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
	override fun invoke(composer: Composer, unused: Int) {
		HorizontalCarousel(
			modifier,
			listingInfo,
			title,
			contentDescription,
			titleColor,
			backgroundColor,
			cardResourceProvider,
			composer,
			this.changed or 1,
			defaultFlags
		)
	}
}
