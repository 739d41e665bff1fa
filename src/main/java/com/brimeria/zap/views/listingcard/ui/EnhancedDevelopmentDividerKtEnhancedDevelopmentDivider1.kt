package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import ui.listingcard.entity.AndroidViewsListing

/*
 * Runs [EnhancedDevelopmentDivider] again with the captured listing when its scope recomposes.
 */
private class EnhancedDevelopmentDividerKtEnhancedDevelopmentDivider1(
    private val listing: AndroidViewsListing
) {

    /**
     * Named argument, so the call stays valid if other parameters are added.
     */
    @Composable
    fun Content() = EnhancedDevelopmentDivider(
        listing = listing,
    )

}
