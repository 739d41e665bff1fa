package analytics

import com.brimeria.ldp.entity.listing.LDPListing
import com.jalderex.madmetrics.model.common.PageCategory

/** The detail page a listing is shown on: a development's page or a plain listing's page. */
fun LDPListing.pageCategory(): PageCategory =
    if (listingType == "DEVELOPMENT") PageCategory.DEVELOPMENT_DETAIL_PAGE else PageCategory.LISTING_DETAIL_PAGE
