/*
 * Local store contract for contacted listings, looked up and deleted by listing id and pruned
 * using two long time values.
 */
package com.jalderex.core.data.datasource.local.advertiser;

import com.jalderex.core.domain.entity.ContactedListing;

import java.util.List;

public interface ContactedListingRepository {
    void deleteContactedListing(String listingId);

    ContactedListing getContactedListingById(String listingId);

    List<ContactedListing> getContactedListings();

    void removeExpiredContactedListings(long currentTime, long expirationTime);

    void saveContactedListing(ContactedListing contactedListing);
}
