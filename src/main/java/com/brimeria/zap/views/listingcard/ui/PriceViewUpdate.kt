/*
 * Holds the arguments for PriceView, including the data-zap flags and the text, icon and snackbar
 * resource ids, and renders PriceView with them when invoked inside composition.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.listingcard.entity.AndroidViewsListing
import resources.ResourceProvider

private class PriceViewUpdate(
    private val modifier: Modifier,
    private val listing: AndroidViewsListing,
    private val resourceProvider: ResourceProvider,
    private val isDataZapEnabled: Boolean,
    private val showOnlyPrice: Boolean,
    private val dataZapTextResId: Int,
    private val dataZapIconResId: Int,
    private val dataZapIconDescription: Int,
    private val snackBarMessageResId: Int,
    private val snackBarActionResId: Int,
) {
    @Composable
    operator fun invoke() {
        // All ten arguments are positional and five are Int ids, so swapping two ids would still
        // compile; keep them in PriceView's parameter order.
        PriceView(modifier, listing, resourceProvider, isDataZapEnabled, showOnlyPrice, dataZapTextResId, dataZapIconResId, dataZapIconDescription, snackBarMessageResId, snackBarActionResId)
    }
}
