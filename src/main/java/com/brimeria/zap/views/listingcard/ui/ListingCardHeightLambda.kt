/*
 * Reports the pixel height of a laid-out node to onHeightChanged, and does nothing when that
 * callback is null.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Lambda for height changed callback.
 */
internal class ListingCardHeightLambda(
    private val onHeightChanged: Function1<Int, Unit>?
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        onHeightChanged?.invoke(coordinates.size.height)
    }
}
