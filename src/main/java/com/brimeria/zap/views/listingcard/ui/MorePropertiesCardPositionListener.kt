/*
 * Layout callback that passes the measured pixel height of the node it is attached to on to
 * onHeightChanged, if one is given.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.ui.layout.LayoutCoordinates

internal class MorePropertiesCardPositionListener(
    private val onHeightChanged: ((Int) -> Unit)?,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val height = coordinates.size.height
        onHeightChanged?.invoke(height)
    }
}
