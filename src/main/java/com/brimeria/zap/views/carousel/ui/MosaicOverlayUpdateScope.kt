/*
 * Holds a remaining-items count and a modifier, and draws an Overlay with them when invoked.
 */
package com.brimeria.zap.views.carousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class MosaicOverlayUpdateScope(
    private val remainingItemsCount: Int,
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        Overlay(remainingItemsCount, modifier)
    }
}
