/*
 * Chooses the Source for a listing by passing the listing and its optional deep link URL, wrapped
 * in a SourceContext, to a handler built on the deep link query extractor.
 */
package app.deeplink

import app.search.model.Source
import br.com.jalrelix.imoveis.util.Base
import com.jalderex.core.domain.entity.listing.Listing
import com.jalderex.madmetrics.model.common.SourceType

class ListingSourceResolver(deeplinkQueryExtractor: DeeplinkQueryExtractor) {

    private val sourceResolver: Base<SourceContext, Source> =
        Base(
            deeplinkQueryExtractor::extract,
            null
        )

    fun resolveSource(listing: Listing, deeplinkUrl: String?): Source {
        // When the handler returns null, the source falls back to RANKING, keyed by the listing's
        // id.
        return sourceResolver.handle(SourceContext(listing, deeplinkUrl)) ?: Source(
            SourceType.RANKING,
            listing.id
        )
    }
}
