/*
 * Composable trailing arrow for a chip: a down-arrow icon with an accessibility description and
 * end padding, whose tint depends on isSelected. The body runs unless the composer is able to skip
 * it.
 */
package com.jalderex.filter.quickfilter.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.res.stringResource
import padding.PaddingModifiers
import painter.PainterResources
import resources.R

internal class ChipArrowIcon(
    private val isSelected: Boolean,
) : Lambda<Unit>(2), ((Composer, Int) -> Unit) {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only if (changed and 0xb) is 2 and the composer is skipping; any
        // other flag value draws the arrow again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 6f is the third of the four padding values passed to PaddingModifiers.padding.
            val modifier = PaddingModifiers.padding(androidx.compose.ui.Modifier, 0.0f, 0.0f, 6f, 0.0f, 11)
            val painter = PainterResources.painterResource(R.drawable.ic_arrow_down_2, composer)
            val contentDescription = stringResource(R.string.filter_arrow_down_accessibility, composer)
            val composerImpl = composer
            composerImpl.startReplaceableGroup(826013504)
            // Selected chips tint the arrow Color.White and others take MaterialTheme.colors.onSecondary, so the
            // arrow follows the chip state.
            val tint = if (isSelected) Color.White else androidx.compose.material.MaterialTheme.colors.onSecondary
            composerImpl.endReplaceableGroup()
            Icon(painter, contentDescription, modifier, tint, composer, 392, 0)
        }
    }
}
