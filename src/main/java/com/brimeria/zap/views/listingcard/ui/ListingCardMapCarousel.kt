package com.brimeria.zap.views.listingcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.jalrelix.imoveis.components.factory.ListingCardFactory
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import com.brimeria.zap.views.listingcard.entity.AndroidViewsBusinessType
import resources.ResourceProvider
import ui.listingcard.entity.AndroidViewsListing

/**
 * The listing card of the map's carousel (ListingCarouselItemContent), drawn by the app's card
 * factory as a map card: a duplicated listing gets the button that opens its other listings
 * ([onDeduplicationClick]), a hidden address the approximate-location seal, [contentTop] sits over
 * the image and [currentBadge] at its bottom start. The factory reads the tier layout and data-zap
 * switches and the tier names itself (the same remote config behind [withTier] and
 * [shouldShowFlagV2]), and its card texts come from the ResourceProvider bound in Koin.
 */
@Composable
fun ListingCard(
    modifier: Modifier = Modifier,
    listing: AndroidViewsListing,
    premiere1: String,
    premiere2: String,
    businessType: AndroidViewsBusinessType,
    withTier: Boolean,
    isDuplicated: Boolean,
    isAddressHidden: Boolean,
    shouldShowFlagV2: Boolean,
    resourceProvider: ResourceProvider,
    onCardClick: () -> Unit,
    onDeduplicationClick: () -> Unit,
    onFavoriteClick: (Boolean, (Boolean) -> Unit) -> Unit,
    contentTop: (@Composable (Modifier) -> Unit)? = null,
    currentBadge: (@Composable () -> Unit)? = null,
) {
    ListingCardFactory.GetListingCard(
        modifier = modifier,
        listing = listing,
        galleryType = GalleryType.ONLY_FIRST_IMAGE,
        galleryAspectRatio = GalleryAspectRatio.ASPECT_RATIO_16_9,
        isDeduplicationCard = isDuplicated,
        isMapCard = true,
        isApproximated = isAddressHidden,
        onCardClicked = onCardClick,
        onFavoriteClicked = onFavoriteClick,
        imageHeader = contentTop,
        onAccessPropertiesClicked = onDeduplicationClick,
        campaignStamp = currentBadge?.let { badge -> { _: Modifier -> badge() } },
    )
}
