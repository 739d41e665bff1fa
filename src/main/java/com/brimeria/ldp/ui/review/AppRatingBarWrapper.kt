/*
 * Holds the current rating and callback, and renders AppRatingBar with them when invoked.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.runtime.Composable

internal class AppRatingBarWrapper(
    private val currentRate: Int,
    private val onRateSelected: (Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        AppRatingBar(currentRate, onRateSelected)
    }
}
