/*
 * Holds a label, the current rating and the selection callback, and renders AppRateItem with them
 * when invoked.
 */
package com.brimeria.ldp.ui.review

import androidx.compose.runtime.Composable

internal class AppRateItemWrapper(
    private val labelRate: Int,
    private val currentRate: Int,
    private val onRateSelected: (Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        AppRateItem(labelRate, currentRate, onRateSelected)
    }
}
