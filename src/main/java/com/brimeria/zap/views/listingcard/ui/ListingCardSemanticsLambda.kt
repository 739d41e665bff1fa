package com.brimeria.zap.views.listingcard.ui

import androidx.compose.ui.semantics.s_2
import androidx.compose.ui.semantics.u

/**
 * Lambda for ListingCard semantics.
 */
internal class ListingCardSemanticsLambda(
    private val cardDescription: String
) : Function1<u, Unit> {
    override fun invoke(semantics: u) {
        // Runs on every semantics pass and always applies the same cardDescription captured at
        // construction.
        s_2.e(semantics, cardDescription)
    }
}
