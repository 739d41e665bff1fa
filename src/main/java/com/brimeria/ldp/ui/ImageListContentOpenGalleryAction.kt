/*
 * Click handler for the header image that opens the listing's gallery at position 0, the first
 * image.
 */
package com.brimeria.ldp.ui

import android.content.Context
import com.brimeria.ldp.entity.listing.LDPListing
import navigation.LdpNavigationProvider

class ImageListContentOpenGalleryAction(
    private val navigationProvider: LdpNavigationProvider,
    private val context: Context,
    private val listing: LDPListing,
) : () -> Unit {
    override fun invoke() {
        navigationProvider.openGallery(
            context,
            listing,
            0
        )
    }
}
