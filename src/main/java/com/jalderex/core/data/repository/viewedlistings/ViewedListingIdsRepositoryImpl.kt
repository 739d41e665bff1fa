/*
 * Keeps a local record of viewed listing ids, each keyed by the epoch milliseconds at which it was
 * saved. A save reads the whole map, adds one entry and writes it back, trimming the map to the
 * 100 newest entries. A read can first prune entries older than a given number of days and store
 * the pruned map. It then rereads the store, so the returned ids reflect that pruning.
 */
package com.jalderex.core.data.repository.viewedlistings

import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.repository.viewedlistings.ViewedListingIdsRepository
import java.util.concurrent.TimeUnit

class ViewedListingIdsRepositoryImpl(
    private val localStoreRepository: LocalStoreRepository<HashMap<Long, String>>
): ViewedListingIdsRepository {

    override fun saveListingId(listingId: String) {
        var viewedListings = localStoreRepository.getResponse() ?: hashMapOf()

        // Duplicate ids are skipped, so each id keeps the time of its first view.
        if (listingId.isEmpty() || viewedListings.containsValue(listingId)) return

        viewedListings[System.currentTimeMillis()] = listingId

        localStoreRepository.apply {
            // A save adds at most one entry, so with 101 entries the sort-and-take drops only the
            // single oldest timestamp.
            setResponse(
                if (viewedListings.size >= 100) {
                    // Keep only the most recent views
                    viewedListings.entries.sortedByDescending { it.key }
                        .take(100)
                        .associate { it.key to it.value }
                        .let { HashMap(it) }
                } else {
                    viewedListings
                }
            )
        }
    }

    override fun getViewedListingIds(
        removeOldViews: Boolean,
        daysToKeep: Long,
        currentTime: Long
    ): List<String> {
        val listings = localStoreRepository.getResponse() ?: hashMapOf()

        if (removeOldViews) {
            // For example, daysToKeep 7 gives 604,800,000 ms, and an entry exactly that old is
            // still kept because the comparison is <=.
            val maxDaysInMillis = TimeUnit.DAYS.toMillis(daysToKeep)

            listings
                .filter { (currentTime - it.key) <= maxDaysInMillis }
                .let { HashMap(it) }
                .also { localStoreRepository.setResponse(it) }
        }

        // The ids come back in the map's iteration order, not sorted by view time.
        return localStoreRepository.getResponse()?.map { it.value }.orEmpty()
    }
}
