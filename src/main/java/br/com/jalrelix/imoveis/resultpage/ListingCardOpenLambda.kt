/*
 * Serves as the click handler of a result page card and takes the plain () -> Unit form. When
 * isDeduplication is set, it starts DeduplicationActivity for listingId and the listing's
 * sourceId, with an empty string if that is null. Otherwise it tracks the see-details event and
 * then opens the listing detail page for the card's id, passing the ids of the listings after the
 * selected one.
 */
package br.com.jalrelix.imoveis.resultpage

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.jalderex.core.domain.entity.listing.Listing
import com.jallelin.resultpage.deduplication.DeduplicationActivity
import listingcard.ListingCardData
import ui.listingcard.entity.AndroidViewsListing

internal class ListingCardOpenLambda(
    private val cardListing: AndroidViewsListing,
    private val isDeduplication: Boolean,
    private val provider: ResultPageComposableResourceProviderImpl,
    private val listingCardData: ListingCardData,
    private val listing: Listing,
    private val context: Context,
    private val rpResultLauncher: ActivityResultLauncher<Intent>?,
    private val listingId: String
) : () -> Unit {
    override fun invoke() {
        if (isDeduplication) {
            DeduplicationActivity.start(
                context,
                listingId,
                listing.sourceId.orEmpty()
            )
        } else {
            provider.trackSeeDetails(
                listingCardData.analyticsData,
                listing,
                false
            )

            @Suppress("UNCHECKED_CAST")
            val listingAfterSelectedItem = (listingCardData.listingAfterSelectedItem as Map<Int, Listing>?)?.mapValues {
                it.value.id
            }
            provider.navigationProvider.openLDP(
                context,
                cardListing.id,
                cardListing.isHighlighted,
                cardListing.isPremium,
                listingAfterSelectedItem,
                rpResultLauncher
            )
        }
    }
}
