/*
 * Draws one recommended listing as a card through ListingCardFactory, taking its Modifier from the
 * horizontal list. The domain listing is first mapped with the view model's business type,
 * glossary result and current pill items. The card gets two listeners: the one passed as
 * favoriteClickedEventListener logs an analytics event and opens the listing's detail, and the one
 * passed as viewsFavoriteClickedEventListener toggles the favorite state in the view model's
 * scope.
 */
package com.jalrelix.imoveis.ldp.resource

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.jalrelix.imoveis.components.factory.ListingCardFactory
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.entity.recommendations.Recommender
import com.brimeria.zap.views.imagegallery.GalleryType
import com.brimeria.zap.views.imagegallery.entity.GalleryAspectRatio
import mapping.CommonUtils

class GetSimilarsCarouselView1_1_1_1_1(
    private val listing: Listing,
    private val provider: LDPComposableResourceProviderImpl,
    private val recommender: Recommender,
    private val originListingId: String,
    private val index: Int,
    private val context: Context
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        val viewModel = provider.viewModel
        // The card shows only the first gallery image at a 16:9 ratio. Both listener objects are
        // built again on each composition, holding the same listing, index and context.
        ListingCardFactory.getListingCard(
            modifier = modifier,
            listing = CommonUtils.mapListing(
                listing,
                viewModel.getBusinessType(),
                viewModel.interactors.glossaryInteractor.execute(),
                viewModel.pills.items.value
            ),
            galleryType = GalleryType.ONLY_FIRST_IMAGE,
            aspectRatio = GalleryAspectRatio.ASPECT_RATIO_16_9,
            favoriteClickedEventListener = GetSimilarsCarouselView1_1_1_1_1_1(
                listing = listing,
                provider = provider,
                recommender = recommender,
                originListingId = originListingId,
                index = index,
                context = context
            ),
            viewsFavoriteClickedEventListener = GetSimilarsCarouselView1_1_1_1_1_2(
                provider = provider,
                context = context,
                listing = listing
            )
        )
    }
}
