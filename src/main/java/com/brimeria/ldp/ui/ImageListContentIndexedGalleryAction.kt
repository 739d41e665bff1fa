/*
 * Click handler for a grid image that turns its row and column into a gallery position and opens
 * the listing's gallery there.
 */
package com.brimeria.ldp.ui

import android.content.Context
import com.brimeria.ldp.entity.listing.LDPListing
import navigation.LdpNavigationProvider

class ImageListContentIndexedGalleryAction(
    private val navigationProvider: LdpNavigationProvider,
    private val context: Context,
    private val listing: LDPListing,
    private val rowIndex: Int,
    private val columnIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // Row 2, column 1 gives 1 + 4 + 1 = 6.
        val index: Int = 1 + (rowIndex * 2) + columnIndex // starts after header image
        navigationProvider.openGallery(
            context,
            listing,
            index
        )
    }
}
