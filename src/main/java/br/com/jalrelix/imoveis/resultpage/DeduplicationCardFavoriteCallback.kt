/*
 * Acts as a one-argument function that takes a favorite flag and opens the listing's detail screen
 * through DeepLinkNavigator, with the list screen as source.
 */
package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import com.jalderex.core.domain.entity.listing.Listing
import app.links.DeepLinkNavigator
import app.gallery.model.ListingMapper2

/**
 * Opens the listing from the result page once its favorite state is known.
 */
internal class DeduplicationCardFavoriteCallback(
    private val context: Context,
    private val listingId: String,
    private val listing: Listing
) : (Boolean) -> Unit {
    override fun invoke(isFavorite: Boolean) {
        with(DeepLinkNavigator) {
            // listingId is passed through as given and is not checked against the stored listing.
            context.openListingDetails(
                listingId = listingId,
                isDevelopment = ListingMapper2.isDevelopment(listing),
                isFavorite = isFavorite,
                screenSource = "listScreen"
            )
        }
    }
}
