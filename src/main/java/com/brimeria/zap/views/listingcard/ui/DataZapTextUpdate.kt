/*
 * Holds the arguments for DataZapText and renders it with them when invoked inside composition,
 * passing every resource id through unchanged.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

private class DataZapTextUpdate(
    private val textResId: Int,
    private val iconResId: Int,
    private val iconDescription: Int,
    private val snackbarHostState: SnackbarHostState,
    private val snackBarMessageResId: Int,
    private val snackBarActionResId: Int,
) {
    @Composable
    operator fun invoke() {
        // Arguments are positional and most are Int ids, so swapping two of them would still
        // compile; keep them in DataZapText's parameter order.
        DataZapText(
            textResId,
            iconResId,
            iconDescription,
            snackbarHostState,
            snackBarMessageResId,
            snackBarActionResId
        )
    }
}
