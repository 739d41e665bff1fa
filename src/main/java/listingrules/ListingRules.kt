package listingrules

import com.jalderex.core.domain.entity.listing.Listing

/** True when the listing stands for more than one listing of the same property. */
fun hasMultipleListings(listing: Listing?): Boolean = (listing?.listingsCount ?: 0) > 1
