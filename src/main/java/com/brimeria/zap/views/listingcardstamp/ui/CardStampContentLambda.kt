/*
 * Draws a stamp's text in white through ListingCardText, padded 10 dp by 5 dp.
 */
package com.brimeria.zap.views.listingcardstamp.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimeria.zap.views.listingcard.ui.ListingCardText
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.padding
import wj.CardStamp

internal final class CardStampContentLambda(
    val cardStamp: CardStamp
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Example: changed 2 or 6 masks to 2 and can skip; changed 3 masks to 3 and always redraws.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping.
        if ((changed and 11) != 2 || !composer.skipping) {
            ListingCardText(Modifier.padding(10.dp, 5.dp), cardStamp.text, Color.White, composer, 390, 0)
        } else {
            // Jumps past this group, keeping its earlier output.
            composer.skipToGroupEnd()
        }
    }
}
