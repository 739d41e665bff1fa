/*
 * Acts as the gallery swipe handler for a listing card, sending a photo swipe analytics event each
 * time it is invoked.
 */
package br.com.jalrelix.imoveis.seldavex.provider

import com.jalderex.analytics.entity.AnalyticsAction
import com.jalderex.analytics.entity.AnalyticsGallerySubject
import com.jalderex.analytics.entity.AnalyticsPageCategory
import com.jalderex.analytics.entity.AnalyticsScreen
import com.jalderex.core.domain.entity.listing.Listing
import app.common.CommonUtils
import app.gallery.getImageUrls

class GetListingCard2(
    private val provider: SeldaVexComposableResourceProviderImpl,
    private val listing: Listing,
    private val position: Int
) : (Int) -> Unit {

    /**
     * The event carries the card position, the number of image URLs from the listing's media and
     * the listing id, tagged with the results page and the card gallery screen.
     */
    override fun invoke(imageIndex: Int) {
        CommonUtils.sendListingGalleryEvent(
            provider.viewModel.analytics,
            position,
            listing.medias.getImageUrls().size,
            listing.id,
            AnalyticsGallerySubject.PHOTO,
            AnalyticsAction.SWIPE,
            AnalyticsPageCategory.PUBLISHER_RESULT_PAGE,
            AnalyticsScreen.LISTING_CARD_GALLERY
        )
    }
}
