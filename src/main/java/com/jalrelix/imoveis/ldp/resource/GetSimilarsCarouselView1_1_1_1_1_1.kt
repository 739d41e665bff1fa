/*
 * Handles a tap on a recommendation card. It first sends a search analytics event describing the
 * recommender and the tapped position. It then opens the listing's detail through
 * DeepLinkNavigator, with the business type, development flag and favorite status taken from the
 * listing and the view model state.
 */
package com.jalrelix.imoveis.ldp.resource

import android.content.Context
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.core.domain.entity.recommendations.Recommender
import com.jalderex.madmetrics.model.common.SourceType
import common.CommonUtils
import app.links.DeepLinkNavigator
import app.gallery.model.ListingMapper2
import app.utils.AppUtils

class GetSimilarsCarouselView1_1_1_1_1_1(
    private val listing: Listing,
    private val provider: LDPComposableResourceProviderImpl,
    private val recommender: Recommender,
    private val originListingId: String,
    private val index: Int,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // Uses the business type of the first pricing info. A listing with no pricing infos, or
        // whose first entry has no business type, falls back to "SALE".
        val businessType = listing.pricingInfos.firstOrNull()?.businessType ?: "SALE"
        val viewModel = provider.viewModel
        val sourceType = SourceType.CONDOMINIUM
        with(AppUtils) {
            // currentPage and pageSize both receive the property count, e.g. 8 recommendations
            // give 8 for each. absolutePosition is the zero-based carousel index.
            viewModel.analyticsProvider.analytics.sendSearchEvent(
                recommender = recommender.type,
                version = recommender.version,
                screenType = "propertyDetailScreen",
                extraContext = CommonUtils.singletonListOf(originListingId),
                listingId = listing.id,
                absolutePosition = index,
                currentPage = recommender.properties.size,
                pageSize = recommender.properties.size
            )
        }
        val listingId = listing.id
        val isDevelopment = ListingMapper2.isDevelopment(listing)
        // isFavorite is true only when the listing id is in the view model state's favoriteIds at
        // tap time.
        DeepLinkNavigator.openListingDetail(
            context = context,
            listingId = listingId,
            businessType = businessType,
            isDevelopment = isDevelopment,
            isFavorite = viewModel.state.value.favoriteIds.contains(listingId),
            originView = "propertyDetailScreen"
        )
    }
}
