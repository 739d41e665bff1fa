/*
 * Builds one recommendation card by handing display to ListingCardFactory with a single-image,
 * 16:9 gallery. It routes the card's interactions back to the caller's callbacks. The same listing
 * arrives in two forms. androidViewsListing feeds the card and the click event, while listing
 * supplies the id for favourites and is the argument passed to the contact and WhatsApp callbacks.
 * The contact section is rendered only when isContactEnabled is true.
 */
package br.com.jalrelix.imoveis.discover.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.jalrelix.imoveis.components.factory.ListingCardFactory
import br.com.jalrelix.imoveis.discover.DiscoverRecommender
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import com.brimeria.lead.ui.buttons.LeadButtons
import ui.listingcard.entity.AndroidViewsListing

/**
 * recommender and index are not used for layout. They are only forwarded into the card-click
 * event, together with a null fourth argument.
 */
@Composable
internal fun RecommenderCardContent(
    modifier: Modifier,
    androidViewsListing: AndroidViewsListing,
    sendShowCaseOnClickedEvent: (
        DiscoverRecommender,
        AndroidViewsListing,
        Int,
        String?,
    ) -> Unit,
    recommender: DiscoverRecommender,
    index: Int,
    handleFavoriteClick: (
        Any?,
        (Boolean) -> Unit,
        Boolean,
    ) -> Unit,
    listing: Listing,
    isContactEnabled: Boolean,
    hasWhatsappNumber: (Listing) -> Boolean,
    onContactButtonClick: (Listing) -> Unit,
    onWhatsAppButtonClick: (Listing) -> Unit
) {
    // For favourites, the arguments are reordered. The card reports (value, toggleState), but
    // handleFavoriteClick receives (listing.id, toggleState, value).
    ListingCardFactory
        .GetListingCard(
            modifier = modifier,
            listing = androidViewsListing,
            galleryType = GalleryType.ONLY_FIRST_IMAGE,
            galleryAspectRatio = GalleryAspectRatio.ASPECT_RATIO_16_9,
            onCardClicked = {
                sendShowCaseOnClickedEvent(
                    recommender,
                    androidViewsListing,
                    index,
                    null
                )
            },
            onFavoriteClicked = { value, toggleState ->
                handleFavoriteClick(listing.id, toggleState, value)
            },
            contactSection = {
                if (isContactEnabled) {
                    // The enabled argument is taken from hasWhatsappNumber(listing) each time this
                    // section composes. Both button callbacks receive the same listing that was
                    // given to this composable.
                    LeadButtons(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = hasWhatsappNumber(listing),
                        onContactButtonClick = {
                            onContactButtonClick(listing)
                        },
                        onWhatsAppButtonClick = {
                            onWhatsAppButtonClick(listing)
                        },
                    )
                }
            }
        )
}
