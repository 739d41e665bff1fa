/*
 * Keeps the locally stored list of contacted listings, which each call reads from and writes back
 * to local.response. A save replaces any entry with the same listing id, keeps newest contacts
 * first and trims the list, while deletes and expiry only filter it.
 */
package com.jalderex.core.data.repository.advertiser

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.data.datasource.local.advertiser.ContactedListingRepository
import com.jalderex.core.domain.entity.ContactedListing
import com.jalderex.core.domain.ext.append
import java.util.concurrent.TimeUnit

class ContactedListingRepositoryImpl(
    private val local: LocalStoreRepository<List<ContactedListing>?>
) : ContactedListingRepository {

    /**
     * Cap used on each save: after sorting newest first, only the 50 most recent contacts stay, so
     * older ones drop out.
     */
    private val maxSize = 50

    override fun getContactedListings(): List<ContactedListing>? {
        return local.response
    }

    override fun getContactedListingById(listingId: String): ContactedListing? {
        return local.response?.firstOrNull { listingId == it.listingId }
    }

    override fun saveContactedListing(listing: ContactedListing) {
        // Removing any entry with the same id before appending turns a save into an update, and
        // sorting by contactTimeStamp descending decides which entries take(maxSize) keeps.
        local.response = local.response?.filter { it.listingId != listing.listingId }
            .append(listing)
            .sortedByDescending { it.contactTimeStamp }
            .take(maxSize)
    }

    override fun deleteContactedListing(listingId: String) {
        local.response = local.response?.filter { it.listingId != listingId }
    }

    override fun removeExpiredContactedListings(days: Long, now: Long) {
        // Cutoff in epoch milliseconds, for example days = 7 gives now minus 604,800,000; entries
        // contacted at or after it are kept.
        val bestBeforeDate = now - TimeUnit.DAYS.toMillis(days)

        // When the cutoff is zero or negative, as when days reaches back past the epoch, nothing
        // is removed.
        if (bestBeforeDate > 0L) {
            local.response = local.response?.filter {
                it.contactTimeStamp >= bestBeforeDate
            }
        }
    }
}
