/*
 * Pairs a listing with an optional deep link URL, as input for resolving its source.
 */
package app.deeplink

import com.jalderex.core.domain.entity.listing.Listing

data class SourceContext(val listing: Listing, val deeplinkUrl: String?)
