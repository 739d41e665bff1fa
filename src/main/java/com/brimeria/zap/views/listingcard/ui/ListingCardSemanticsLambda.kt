/*
 * Sets the content description of the semantics node it is applied to, always to the fixed
 * cardDescription string.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Lambda for ListingCard semantics.
 */
internal class ListingCardSemanticsLambda(
    private val cardDescription: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = cardDescription
    }
}
