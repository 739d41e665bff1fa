/*
 * Handles a next-property tap: it moves currentPricingIndex to the following key of
 * pricingEntries, in key order, and loads that entry's listing.
 */
package com.jalrelix.imoveis.ldp.ui

internal class ListingDetailPageActivityListingDetailPageScreen212(
    private val activity: ListingDetailPageActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.run {
            // Nothing happens when isPrimaryEntryMatched is true. Otherwise isDeduplicationLoaded
            // is set before any move is tried.
            if (!isPrimaryEntryMatched()) {
                isDeduplicationLoaded = true
                val pricingEntriesValue = pricingEntries
                val pricingIndexKeys = pricingEntriesValue?.keys?.toList() ?: emptyList()
                // An unknown current key (-1) or null entries stop the walk here.
                val currentIndex = pricingIndexKeys.indexOf(currentPricingIndex).takeIf { it != -1 }

                currentIndex?.let {
                    val nextIndex = it + 1
                    // With keys [a, b, c] and current b, the index goes to 2 and c is chosen. At
                    // c, index 3 is out of range and nothing changes.
                    if (nextIndex < pricingIndexKeys.size) {
                        currentPricingIndex = pricingIndexKeys[nextIndex]
                        pricingEntriesValue?.let {
                            // The loading flag and fetchListing run only when the new key maps to
                            // a non-null value.
                            it[currentPricingIndex]?.let {
                                isLoadingAdvertiser = true
                                fetchListing(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
