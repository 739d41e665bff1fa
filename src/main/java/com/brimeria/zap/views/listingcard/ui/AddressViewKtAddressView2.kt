/*
 * Keeps the modifier, listing, resource provider and favorite-section slot of one AddressView
 * call, so the same address view can be drawn again with nothing recomputed.
 */
package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.listingcard.entity.AndroidViewsListing
import resources.ResourceProvider

/*
 * Runs [AddressView] again with the captured arguments when its scope recomposes.
 */
private class AddressViewKtAddressView2(
    private val modifier: Modifier,
    private val listing: AndroidViewsListing,
    private val resourceProvider: ResourceProvider,
    private val favoriteSection: @Composable () -> Unit
) {

    /**
     * The arguments are passed by position, so their order must match AddressView's parameter
     * order.
     */
    @Composable
    fun Content() = AddressView(
        modifier,
        listing,
        resourceProvider,
        favoriteSection
    )

}
