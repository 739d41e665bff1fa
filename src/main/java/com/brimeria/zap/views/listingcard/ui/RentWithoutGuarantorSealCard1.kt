/*
 * Composes a rounded stamp seal that shows the localized rent-without-guarantor title on fixed
 * title and background colors, given a modifier and Composer flags. Each invocation first records
 * in the flags whether cardModifier changed. It then either skips to the group end, or reads the
 * spacing05 token, builds the shape and hands everything to stampSeal. shouldShowBottomTriangle is
 * fixed at construction and decides only the bottom-start radius.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimeria.designsystem.foundation.LocalSpacing
import kotlin.Unit
import resources.localizedString
import strings.R

internal class RentWithoutGuarantorSealCard1(private val shouldShowBottomTriangle: Boolean) :
    (Modifier, Composer, Int) -> Unit {
    override fun invoke(
        cardModifier: Modifier,
        composer: Composer,
        flags: Int,
    ) {
        var changed = flags
        // When the bits under mask 0xE carry nothing about cardModifier yet, the composer is asked
        // whether it changed, so the skip test below works with current information.
        if (changed and 0x0000000E == 0) {
            changed = changed or if (composer.changed(cardModifier)) 0x00000004 else 0x00000002
        }
        // Composition is skipped only when the flags equal 0x12 under mask 0x5B and the composer
        // allows skipping; otherwise the seal is built again.
        if ((changed and 0x0000005B) != 0x00000012 || !composer.skipping) {
            val spacing = composer.consume(LocalSpacing).spacing05
            val title = localizedString(composer, R.string.android_views_rent_without_guarantor_title)
            val titleColor = RentWithoutGuarantorTitleColor
            val backgroundColor = RentWithoutGuarantorBackgroundColor
            // The bottom-start corner stays square when the triangle is drawn below it.
            val bottomStart = if (shouldShowBottomTriangle) 0.dp else spacing
            // Only the cardModifier bits of changed are kept, combined with the fixed bits 0xD80,
            // and the fixed default flags 0xE0 are passed. No icon arguments are given here.
            stampSeal(
                modifier = cardModifier,
                title = title,
                titleColor = titleColor,
                backgroundColor = backgroundColor,
                shape =
                    RoundedCornerShape(
                        topStart = spacing,
                        topEnd = spacing,
                        bottomEnd = spacing,
                        bottomStart = bottomStart,
                    ),
                composer = composer,
                changed = changed and 0x0000000E or 0x00000D80,
                defaultFlags = 0x000000E0,
            )
        } else {
            // Reached when nothing relevant changed, so the content composed earlier is kept.
            composer.skipToGroupEnd()
        }
    }
}
