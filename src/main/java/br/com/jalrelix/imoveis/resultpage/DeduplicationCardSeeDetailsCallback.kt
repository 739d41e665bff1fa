/*
 * Called with a listing id and a favorite flag, it records a see-details analytics event carrying
 * the listing's page position. It then asks the view model for the favorite state and opens the
 * listing from that answer.
 */
package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.core.domain.entity.listing.Listing

/**
 * Tracks the "see details" action of a deduplicated listing and then
 * opens it with its current favorite state.
 */
internal class DeduplicationCardSeeDetailsCallback(
    private val index: Int,
    private val provider: ResultPageComposableResourceProviderImpl,
    private val totalCount: Int,
    private val listing: Listing,
    private val context: Context
) : (String, Boolean) -> Unit {
    override fun invoke(listingId: String, isFavorite: Boolean) {
        // index is zero-based and position is one-based.
        val position = index + 1
        val viewModel = provider.viewModel
        val action = AnalyticsAction.DEDUPLICATION_SEE_DETAILS
        // Pages hold 24 listings each
        val page = ((position - 1) / 24).plus(1)
        // Ceiling division: 50 listings give (49/24)+1 = 3 pages. A totalCount of 0 gives
        // (-1/24)+1 = 1, because integer division truncates toward zero.
        val totalPages = ((totalCount - 1) / 24).plus(1)
        viewModel.trackListing(
            listing = listing,
            action = action,
            newLead = false,
            listingPosition = position,
            pageResults = 24,
            pageNumber = page,
            listingsCount = totalCount,
            pagesCount = totalPages
        )
        val callback = DeduplicationCardFavoriteCallback(context, listingId, listing)
        // Navigation happens inside the callback, once the view model supplies the flag.
        viewModel.isFavorite(listingId, callback)
    }
}
