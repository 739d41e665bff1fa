/*
 * Holds a modifier and a listing, so that invoking the instance renders
 * DeveloperListingDetailInfoCard with them.
 */
package com.brimeria.ldp.ui.developer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimeria.ldp.entity.listing.LDPListing

internal class DeveloperListingDetailInfoCardWrapper(
    private val modifier: Modifier,
    private val listing: LDPListing
) {
    @Composable
    operator fun invoke() {
        DeveloperListingDetailInfoCard(modifier, listing)
    }
}
