/*
 * Holds the modifier, test-tag prefix, current rating and callback, and renders RatingBar with
 * them when invoked.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class RatingBarWrapper(
    private val modifier: Modifier,
    private val testTagPrefix: String,
    private val currentRate: Int,
    private val onRateSelected: (Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        RatingBar(modifier, testTagPrefix, currentRate, onRateSelected)
    }
}
