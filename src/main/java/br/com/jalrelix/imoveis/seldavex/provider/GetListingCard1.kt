/*
 * Acts as the click handler for a listing card. It first sends a listing-rendered analytics event
 * with the SEE_DETAILS action and the card's page position, then opens the listing details screen.
 * The event's filter is fixed to SALE with size 24, whatever the listing's business type. Kotlin
 * integer division truncates toward zero, so position 0 gives (-1 / 24) + 1 = 1, and a listing
 * count of 0 reports 0 total pages.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import android.content.Context
import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.ext.sendListingRenderedEvent
import com.jalderex.core.domain.entity.filters.FilterParams
import com.jalderex.core.domain.entity.listing.Listing
import app.links.DeepLinkNavigator
import app.gallery.model.isDevelopment

class GetListingCard1(
    private val listing: Listing,
    private val provider: SeldaVexComposableResourceProviderImpl,
    private val context: Context,
    private val favoriteIds: List<String>,
    private val position: Int,
    private val listingsCount: Int
) : () -> Unit {
    override fun invoke() {
        // The first pricing info's business type goes to the details screen; with no pricing info
        // or a null type it falls back to SALE.
        val businessType = listing.pricingInfos.firstOrNull()?.businessType ?: "SALE"

        // Listings are paged 24 at a time
        provider.viewModel.let {
            // Page is one-based: position 30 gives ((30 - 1) / 24) + 1 = 2. Total pages round
            // up, so 50 listings report 3.
            it.analytics.sendListingRenderedEvent(
                listing,
                AnalyticsAction.SEE_DETAILS,
                false,
                FilterParams.Builder("SALE")
                    .withSize(24)
                    .build(),
                emptyList(),
                position = position,
                pageSize = 24,
                page = (((position - 1) / 24) + 1),
                total = listingsCount,
                totalPages = ((listingsCount + 23) / 24),
                pageCategory = AnalyticsPageCategory.PUBLISHER_RESULT_PAGE
            )
        }

        with(DeepLinkNavigator) {
            // isFavorite is true only when the listing id is found in favoriteIds, and
            // screenSource marks the results page as the origin.
            context.openListingDetails(
                listingId = listing.id,
                businessType = businessType,
                isDevelopment = listing.isDevelopment,
                isFavorite = favoriteIds.contains(listing.id),
                screenSource = "PUBLISHER_RESULT_PAGE"
            )
        }
    }
}
