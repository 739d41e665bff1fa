package com.brimeria.zap.views.carousel.ui

import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.v0_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.foundation.text.s_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2
import card.CardResourceProvider
import carousel.ListingInfo
import com.brimeria.zap.views.imagegallery.ui.Spacing
import layout.PaddingHelpers

internal class BoxWithConstraintsContent(
	private val contentDescription: String,
	private val dirty: Int,
	private val listingInfo: ListingInfo,
	private val cardResourceProvider: CardResourceProvider
) : Function3<p_2, j_2, Int, Unit> {
	override fun invoke(boxScope: p_2, composer: j_2, changed: Int) {
		val composer  = composer as n_2

		// Bit 4 or 2 records whether boxScope changed, but only when the caller left the 14 group
		// empty.
		val flags =
			if (changed and 14 == 0) changed or if (composer .g(boxScope)) 4 else 2 else changed
		// If flags masked by 91 equal exactly 18 and B() holds, the whole row is not emitted.
		if ((flags and 91 xor 18 != 0) || !composer .B()) {
			val modifierCompanion = androidx.compose.ui.j_2.d
			val contentDescription: String = this.contentDescription
			composer .a0(1157296644)
			// The semantics block is remembered and only recreated when the description changes
			val descriptionChanged: Boolean = (composer ).g(contentDescription)
			var semantics: Any? = (composer ).E()
			if (descriptionChanged || semantics === i_2.d) {
				semantics = ContentDescriptionSemantics(contentDescription)
				(composer).l0(semantics)
			}
			(composer ).u(false)
			@Suppress("UNCHECKED_CAST")
			val modifier: m_2 = v0_2.g(
				s_2.I(
					modifierCompanion,
					false,
					semantics as Function1<androidx.compose.ui.semantics.s_2, Unit>
				)
			)
			// One spacing value drives the vertical padding, the horizontal content padding and
			// the gap between cards, so all three change together.
			val spacing = Spacing.carouselSpacing
			val paddedModifier: m_2 = PaddingHelpers.padding(
				modifier,
				0.0f,
				spacing,
				1
			)
			val arrangement: g_2 = androidx.compose.foundation.layout.i_2.g(spacing)
			e_2.d(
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
			composer .U()
		}
	}
}
