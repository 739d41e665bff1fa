package com.brimeria.zap.views.listingcard.ui

import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/*
 * Runs [ApproximateLocationSeal] again with the captured arguments when its scope recomposes.
 */
private class ApproximateLocationSealKtApproximateLocationSeal1(
    private val modifier: Modifier, private val shape: Shape, private val elevation: CardElevation,
) {
    /**
     * Passed positionally, so modifier, shape and elevation must follow ApproximateLocationSeal's
     * parameter order. Every argument is supplied explicitly.
     */
    @Composable
    fun Content() = ApproximateLocationSeal(
        modifier, shape, elevation
    )
}
