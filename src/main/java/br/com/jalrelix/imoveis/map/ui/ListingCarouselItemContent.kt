/*
 * Builds one listing card for the map carousel from a domain Listing and its position. The
 * constructor fixes the shared settings, feature flags and callbacks once; invoke is then called
 * per item, maps the listing for display, derives the card flags and wires each callback so it
 * carries this listing's id or index back to the caller.
 */
package br.com.jalrelix.imoveis.map.ui

import android.content.Context
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.jalrelix.imoveis.components.ui.SuperPremiumSeal
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.zap.views.listingcard.entity.AndroidViewsBusinessType
import com.brimeria.zap.views.listingcard.ui.ListingCard
import mapper.ListingMapper
import app.gallery.model.hasMultipleListings
import com.jallelin.resultpage.deduplication.DeduplicationActivity
import resources.ResourceProvider

internal class ListingCarouselItemContent(
    private val selectedBusinessType: String,
    private val glossary: Glossary,
    private val favoriteIds: List<String>,
    private val isDeduplicationEnabled: Boolean,
    private val viewedIds: List<String>,
    private val premiere1Text: String,
    private val premiere2Text: String,
    private val isCardTierLayoutEnabled: Boolean,
    private val isDataZapEnabled: Boolean,
    private val resourceProvider: ResourceProvider,
    private val onCardClick: (Listing, Int) -> Unit,
    private val context: Context,
    private val onFavoriteClick: (String, Boolean, (Boolean) -> Unit) -> Unit,
) {

    /**
     * Each call derives everything from the given listing plus the constructor fields, so the same
     * instance can render every item of the list.
     */
    @Composable
    operator fun invoke(listing: Listing, index: Int) {
        val modifier = Modifier.width(CardWidth)
        val mapListing = ListingMapper.mapListing(listing, selectedBusinessType, glossary, favoriteIds)
        // Unknown business types fall back to SALE.
        val businessType = try {
            AndroidViewsBusinessType.valueOf(selectedBusinessType)
        } catch (e: IllegalArgumentException) {
            AndroidViewsBusinessType.SALE
        }
        // Both conditions must hold: a listing with multiple listings still shows as single when
        // deduplication is disabled.
        val isDuplicated = listing.hasMultipleListings && isDeduplicationEnabled
        // Only the exact value "ALL" shows the address; any other value, such as "STREET", hides
        // it.
        val isAddressHidden = !(listing.displayAddressType == "ALL")
        // The badge is built from the first element of publicationType only.
        val modalPublicationSeal = SuperPremiumSeal(
            publicationType = listing.publicationType.first
        )
        // With no match the card receives null and shows nothing on top.
        val viewedContent = if (viewedIds.contains(listing.id)) ListingCarouselComposables.carouselLambda1 else null
        // The click lambdas close over listing and index, so callers learn which card fired;
        // deduplication passes an empty string when sourceId is null, and the favourite handler
        // forwards the card's toggleState for the caller to invoke with the result.
        ListingCard(
            modifier = modifier,
            listing = mapListing,
            premiere1 = premiere1Text,
            premiere2 = premiere2Text,
            businessType = businessType,
            withTier = isCardTierLayoutEnabled,
            isDuplicated = isDuplicated,
            isAddressHidden = isAddressHidden,
            shouldShowFlagV2 = isDataZapEnabled,
            resourceProvider = resourceProvider,
            onCardClick = { onCardClick(listing, index) },
            onDeduplicationClick = {
                val sourceId = listing.sourceId

                DeduplicationActivity.start(context, listing.id, sourceId ?: "")
            },
            onFavoriteClick = { isFavorite, toggleState ->
                onFavoriteClick(listing.id, isFavorite, toggleState)
            },
            contentTop = viewedContent,
            currentBadge = modalPublicationSeal,
        )
    }
}
