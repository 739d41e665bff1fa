/*
 * Draws the inside of a button row, choosing content by the loading flag fixed at construction.
 * When loading, it shows a circular progress indicator whose accessibility description comes from
 * a remembered semantics block. Otherwise it shows the label text in the theme's button text
 * style. Both branches share one vertically padded modifier and the same content colour.
 */
package com.brimeria.zap.views.base.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.ui.semantics.semantics
import androidx.compose.material.Text
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.brimeria.zap.views.imagegallery.ui.AppTheme
import com.brimeria.zap.views.imagegallery.ui.Spacing
import layout.PaddingHelpers
import resources.StringResources

internal class CustomButtonContent(
	private val isLoading: Boolean,
	private val buttonContentColor: androidx.compose.ui.graphics.Color,
	private val dirty: Int,
	private val text: String
) : Function3<RowScope, Composer, Int, Unit> {
	override fun invoke(button: RowScope, composer: Composer, changed: Int) {
		// When nothing has changed and the composer allows skipping, the earlier output is kept.
		if ((changed and 0x51) == 16 && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			val modifier: Modifier = PaddingHelpers.padding(
				Modifier,
				0.0f,
				Spacing.buttonVerticalPadding,
				1
			)
			// The description is resolved on every pass, even when the text branch is drawn.
			val progressIndicatorContentDescription: String =
				stringResource(StringResources.android_views_progress_indicator_description, composer, 0)
			if (isLoading) {
				// Each branch has its own replaceable group, so a change of isLoading swaps the
				// whole subtree instead of reusing the other branch's slots.
				composer.startReplaceableGroup(-656987212)
				// The indicator is a fixed 21 dp square on top of the shared padding.
				val indicatorModifier: Modifier = modifier.size(androidx.compose.ui.unit.Dp(21.0f))
				composer.startReplaceableGroup(1157296644)
				// The semantics block is remembered and only recreated when the description changes
				val descriptionChanged: Boolean = composer.changed(progressIndicatorContentDescription)
				var semantics: Any? = composer.rememberedValue()
				// Composer.Empty means nothing has been stored yet, so the first pass always
				// builds the semantics block.
				if (descriptionChanged || semantics === Composer.Empty) {
					semantics = ProgressIndicatorSemantics(progressIndicatorContentDescription)
					composer.updateRememberedValue(semantics)
				}
				composer.endReplaceableGroup()
				@Suppress("UNCHECKED_CAST")
				CircularProgressIndicator(
					indicatorModifier.semantics(false, semantics as Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit>),
					buttonContentColor,
					0.0f,
					composer,
					this.dirty shr 6 and 112,
					4
				)
				composer.endReplaceableGroup()
			} else {
				composer.startReplaceableGroup(-656986871)
				val textStyle: TextStyle = AppTheme.typography.buttonText
				val label = text
				val color = buttonContentColor
				// The Text change flags are built from this shifted dirty value together with
				// constant bits.
				val shiftedDirty = dirty shr 3
				Text(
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
				composer.endReplaceableGroup()
			}
		}
	}
}
