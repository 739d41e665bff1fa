/*
 * Opens the gallery for the captured listing at whatever index the caller passes, using the
 * captured context and navigation provider.
 */
package com.jalrelix.imoveis.ldp.resource

import android.content.Context
import com.brimeria.ldp.entity.listing.LDPListing
import navigation.LDPNavigationProvider

internal class GetDeveloperUnitGalleryOpenLambda(
    private val navigationProvider: LDPNavigationProvider,
    private val context: Context,
    private val listing: LDPListing,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        navigationProvider.openGallery(context, listing, index)
    }

}
