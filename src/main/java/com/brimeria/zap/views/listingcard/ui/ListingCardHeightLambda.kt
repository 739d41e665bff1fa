package com.brimeria.zap.views.listingcard.ui

import androidx.compose.ui.layout.p_2

/**
 * Lambda for height changed callback.
 */
internal class ListingCardHeightLambda(
    private val onHeightChanged: Function1<Int, Unit>?
) : Function1<p_2, Unit> {
    override fun invoke(coordinates: p_2) {
        // With a null callback the coordinates are ignored and nothing is reported.
        onHeightChanged?.invoke(coordinates.m().toInt())
    }
}
