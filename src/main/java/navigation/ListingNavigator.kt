package navigation

import android.content.Context
import app.links.DeepLinkNavigator

/**
 * Opens a listing's detail page from a listing card, through the app's detail page deep link.
 * The card's name and neighborhood are handed in with the id; the detail page loads them itself.
 */
class ListingNavigator {

    fun openListing(context: Context, listingId: String, name: String?, neighborhood: String?, screenSource: String) {
        with(DeepLinkNavigator) {
            context.openListingDetails(listingId = listingId, isDevelopment = false, screenSource = screenSource)
        }
    }
}
