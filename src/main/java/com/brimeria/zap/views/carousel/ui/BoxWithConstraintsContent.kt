/*
 * Fills a constrained box with a horizontally scrolling row of listing cards. It first attaches a
 * remembered content-description semantics block and full width to the modifier. It then lays out
 * a LazyRow whose outer padding, content padding and item gaps all come from
 * Spacing.carouselSpacing. Item creation is handed to LazyRowContent, which receives the box scope
 * so that each card can size itself from the box's width.
 */
package com.brimeria.zap.views.carousel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import card.CardResourceProvider
import carousel.ListingInfo
import com.brimeria.zap.views.imagegallery.ui.Spacing
import layout.PaddingHelpers

internal class BoxWithConstraintsContent(
	private val contentDescription: String,
	private val dirty: Int,
	private val listingInfo: ListingInfo,
	private val cardResourceProvider: CardResourceProvider
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
	override fun invoke(boxScope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
		val composer  = composer

		// If the caller has not yet marked the box scope's change state, the composer is asked
		// whether the scope changed, and the answer is recorded in the flags.
		val flags =
			if (changed and 14 == 0) changed or if (composer .changed(boxScope)) 4 else 2 else changed
		// Work is skipped only when the flags show no change and the composer allows skipping;
		// otherwise the content is rebuilt.
		if ((flags and 91 xor 18 != 0) || !composer .skipping) {
			val modifierCompanion = Modifier
			val contentDescription: String = this.contentDescription
			composer .startReplaceableGroup(1157296644)
			// The semantics block is remembered and only recreated when the description changes
			val descriptionChanged: Boolean = (composer ).changed(contentDescription)
			var semantics: Any? = (composer ).rememberedValue()
			// A new semantics block is created on the first pass or when the description changes,
			// so an unchanged description reuses the stored instance.
			if (descriptionChanged || semantics === Composer.Empty) {
				semantics = ContentDescriptionSemantics(contentDescription)
				(composer).updateRememberedValue(semantics)
			}
			(composer ).endReplaceableGroup()
			@Suppress("UNCHECKED_CAST")
			val modifier: Modifier = modifierCompanion.semantics(
				false,
				semantics as Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit>
			).fillMaxWidth()
			// A single spacing value sets the vertical padding, the content padding and the gap
			// between items, so changing it moves all three together.
			val spacing = Spacing.carouselSpacing
			val paddedModifier: Modifier = PaddingHelpers.padding(
				modifier,
				0.0f,
				spacing,
				1
			)
			val arrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(spacing)
			LazyRow(
				paddedModifier,
				null,
				PaddingHelpers.paddingValues(
					spacing,
					2
				),
				false,
				arrangement,
				null,
				null,
				false,
				LazyRowContent(listingInfo, boxScope, cardResourceProvider, dirty),
				composer,
				24960,
				234
			)
		} else {
			// The skip path keeps the earlier row as it was.
			composer .skipToGroupEnd()
		}
	}
}
