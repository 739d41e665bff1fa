/*
 * Builds a share-click analytics event from a property and the given share type. It requires a
 * listing id, derives the business type and page category from the property's metadata, and fixes
 * the source. Failures are thrown as subclasses of a common Throwable base.
 */
package br.com.jalrelix.imoveis.npv.analytics.mappers

import analytics.events2.ShareClickedEvent
import app.search.model.Source
import br.com.jalrelix.imoveis.domain.ImovelBase
import com.jalderex.madmetrics.model.common.PageCategory
import com.jalderex.madmetrics.model.common.SourceType

object ShareClickedMapper {
    @Throws(MissingListingIdException::class)
    fun toEvent(
        property: ImovelBase?,
        shareType: String
    ): ShareClickedEvent {
        // A null property and a null listing id both end here, so callers must handle
        // MissingListingIdException.
        val listingId = property?.listingId ?: throw MissingListingIdException()

        val businessType =
            AnalyticsMapper.getBusinessTypeByStringValue(property.metadata?.businessType)
        // Null metadata or a null flag counts as not a development unit and selects the listing
        // detail page.
        val pageCategory = if (property.metadata?.isDevelopmentUnit == true) {
            PageCategory.DEVELOPMENT_DETAIL_PAGE
        } else {
            PageCategory.LISTING_DETAIL_PAGE
        }
        val source = Source(SourceType.RANKING, "")

        return ShareClickedEvent(
            listingId = listingId,
            businessType = businessType,
            shareType = shareType,
            pageCategory = pageCategory,
            source = source
        )
    }

    abstract class ShareClickedMapperException : Throwable()

    class MissingListingIdException : ShareClickedMapperException()

    class MissingBusinessTypeException : ShareClickedMapperException()
}
