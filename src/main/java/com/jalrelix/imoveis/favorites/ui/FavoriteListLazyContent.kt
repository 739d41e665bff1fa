/*
 * Renders the favorites list as lazy list items, one card per listing, and fades out each card
 * whose id appears in the deleted ids. The object is itself a LazyListScope function, so a lazy
 * column can take it as its content block. Each item maps its Listing into card data and marks
 * viewed cards. Card, favorite, contact, WhatsApp and share taps go back to the constructor
 * callbacks with the listing's id or the listing itself.
 */
package com.jalrelix.imoveis.favorites.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import mapper.ListingMapper
import app.theme.SpacingTokens2
import br.com.jalrelix.imoveis.components.factory.ListingCardFactory
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.entity.listing.Listing
import com.brimeria.designsystem.foundation.DesignSystemLocals
import com.brimeria.lead.ui.buttons.LeadButtons
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio

internal class FavoriteListLazyContent(
    private val listings: List<Listing>,
    private val deletedListingIds: List<String>,
    private val glossary: Glossary,
    private val viewedIds: List<String>,
    private val onOpenLDP: (String, Boolean, String) -> Unit,
    private val onDeleteFavoriteClicked: (String, String) -> Unit,
    private val isContactLeadEnabled: Boolean,
    private val hasWhatsappNumber: (Listing) -> Boolean,
    private val onShareButtonClick: (Listing) -> Unit,
    private val onContactButtonClick: (Listing) -> Unit,
    private val onWhatsAppButtonClick: (Listing) -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Items are created by index over the listings, and deleted listings are not filtered out
     * here, so the count stays listings.size and a deleted item keeps its slot while it fades out.
     */
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = listings.size,
            contentType = { null },
        ) { index ->
            val listing = listings[index]
            val isVisible = !deletedListingIds.contains(listing.id)
            // Kept across recompositions so a deleted listing animates out instead of vanishing
            val delayEnterTransition = remember { MutableTransitionState(isVisible) }
            // Setting the target on every recomposition is what starts the fade when an id joins
            // deletedListingIds; a listing already deleted on first composition starts hidden and
            // never animates.
            delayEnterTransition.targetState = isVisible
            AnimatedVisibility(visibleState = delayEnterTransition, enter = fadeIn(), exit = fadeOut()) {
                // favoriteIds is built from every listing, including deleted ones, so each card is
                // mapped as a favorite; this id list is rebuilt for every item shown.
                val mappedListing =
                    ListingMapper.mapListing(
                        listing = listing,
                        businessType = null,
                        glossary = glossary,
                        favoriteIds = listings.map { it.id },
                    )
                // The two callbacks read the business type differently: card taps use the raw
                // string of the first pricing entry, and favorite taps use the mapped
                // pricingInfo's value; both fall back to "SALE", so a listing with no pricing
                // entries opens and deletes as SALE.
                ListingCardFactory.GetListingCard(
                    modifier = Modifier.padding(bottom = SpacingTokens2.listItemSpacing),
                    listing = mappedListing,
                    galleryType = com.brimeria.zap.views.imagegallery.GalleryType.ONLY_FIRST_IMAGE,
                    galleryAspectRatio = GalleryAspectRatio.ASPECT_RATIO_16_11,
                    isViewedListing = viewedIds.contains(listing.id),
                    onCardClicked = {
                        onOpenLDP(
                            listing.id,
                            mappedListing.isHighlighted,
                            listing.pricingInfos.firstOrNull()?.businessType ?: "SALE",
                        )
                    },
                    onFavoriteClicked = { _, _ ->
                        onDeleteFavoriteClicked(
                            listing.id,
                            mappedListing.pricingInfo?.businessType?.value ?: "SALE",
                        )
                    },
                    contactSection = {
                        if (isContactLeadEnabled) {
                            // The contact row appears only when isContactLeadEnabled; the lead
                            // buttons take weight 1f, filling the width left over after the share
                            // button and its start spacing.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                LeadButtons(
                                    modifier = Modifier.weight(1f),
                                    enabled = hasWhatsappNumber(listing),
                                    onContactButtonClick = { onContactButtonClick(listing) },
                                    onWhatsAppButtonClick = { onWhatsAppButtonClick(listing) },
                                )

                                ShareButton(
                                    modifier = Modifier.padding(start = DesignSystemLocals.localSpacing.current.spacing05),
                                    listing = listing,
                                    onShareClicked = onShareButtonClick,
                                )
                            }
                        }
                    },
                )
            }
        }
    }
}
