package com.brimeria.zap.views.base.ui

import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.v0_2
import androidx.compose.foundation.text.s_2
import androidx.compose.material.i2_2
import androidx.compose.material.j1_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.m_2
import androidx.compose.ui.text.y_2
import com.brimeria.zap.views.imagegallery.ui.AppTheme
import com.brimeria.zap.views.imagegallery.ui.Spacing
import layout.PaddingHelpers
import resources.StringResources

internal class CustomButtonContent(
	private val isLoading: Boolean,
	private val buttonContentColor: Long,
	private val dirty: Int,
	private val text: String
) : Function3<t0_2, j_2, Int, Unit> {
	override fun invoke(button: t0_2, composer: j_2, changed: Int) {
		// Only bit 16 among the bits 0x51 (1, 16, 64) may be set to take this path: changed = 16
		// qualifies, 17 or 80 does not.
		if ((changed and 0x51) == 16 && (composer as n_2).B()) {
			(composer as n_2).U()
		} else {
			val modifier: m_2 = PaddingHelpers.padding(
				androidx.compose.ui.j_2.d,
				0.0f,
				Spacing.buttonVerticalPadding,
				1
			)
			// This is resolved before the branch, so every pass that is not skipped reads it, even
			// when the text is shown.
			val progressIndicatorContentDescription: String =
				kotlin.jvm.internal.g_2.j0(StringResources.android_views_progress_indicator_description, composer)
			// Loading replaces the label with a 21.0f indicator; both branches start from the same
			// vertically padded modifier.
			if (isLoading) {
				(composer as n_2).a0(-656987212)
				val indicatorModifier: m_2 = v0_2.k(modifier, 21.0f)
				(composer as n_2).a0(1157296644)
				// The semantics block is remembered and only recreated when the description changes
				val descriptionChanged: Boolean = (composer as n_2).g(progressIndicatorContentDescription)
				var semantics: Any? = (composer as n_2).E()
				if (descriptionChanged || semantics === i_2.d) {
					semantics = ProgressIndicatorSemantics(progressIndicatorContentDescription)
					(composer as n_2).l0(semantics)
				}
				(composer as n_2).u(false)
				@Suppress("UNCHECKED_CAST")
				j1_2.b(
					s_2.I(indicatorModifier, false, semantics as Function1<androidx.compose.ui.semantics.s_2, Unit>),
					buttonContentColor,
					0.0f,
					composer,
					this.dirty shr 6 and 112,
					4
				)
				(composer as n_2).u(false)
			} else {
				(composer as n_2).a0(-656986871)
				val textStyle: y_2 = AppTheme.typography.buttonText
				val label = text
				val color = buttonContentColor
				// With dirty shifted right by 3, bits 14 and 896 carry over, and 48 is always
				// added: shiftedDirty = 0x38E gives 6 | 48 | 896 = 950.
				val shiftedDirty = dirty shr 3
				i2_2.e(
					label,
					modifier,
					color,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					null,
					textStyle,
					composer,
					(shiftedDirty and 14) or 48 or (shiftedDirty and 896),
					0,
					32760
				)
				(composer as n_2).u(false)
			}
		}
	}
}
