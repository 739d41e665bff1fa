/*
 * Holds the arguments for LivingSpacesView, namely the modifier, listing, limit, resource provider
 * and text style, and renders it with them when invoked in composition.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import ui.listingcard.entity.AndroidViewsListing
import resources.ResourceProvider

private class LivingSpacesViewUpdate(
    private val modifier: Modifier,
    private val listing: AndroidViewsListing,
    private val limit: Int,
    private val resourceProvider: ResourceProvider,
    private val textStyle: TextStyle,
) {
    @Composable
    operator fun invoke() {
        // The call is positional, so the order must follow LivingSpacesView's parameter list.
        LivingSpacesView(modifier, listing, limit, resourceProvider, textStyle)
    }
}
